package pro.lanlavio.ea.modeltransfer;

import java.sql.Connection;

import pro.lanlavio.ea.modeltransfer.database.EADatabase;
import pro.lanlavio.ea.modeltransfer.database.TransferProcess;
import pro.lanlavio.ea.modeltransfer.exceptions.EAModelTransferException;

/**
 * Holds no state: every transfer call opens its own source and destination connections and never
 * shares them with other calls.
 */
public final class ModelTransfer {


  /**
   * Realiza un trasvase completo de un modelo de Enterprise Architect entre
   * dos bases de datos.
   *
   * @param eaConexionOrigen String con la conexión y autenticación a la
   *              base de datos origen del modelo.
   * @param eaConexionDestino String con la conexión y autenticación a la
   *              base de datos destino del modelo.
   * @param batchInsert Indica si se inserta en el destino por lotes.
   *
   * @throws EAModelTransferException Excepción lanzada si hay error.
   *
   */
  public final void transfer(final String eaConexionOrigen, final String eaConexionDestino, final boolean batchInsert
  )
      throws EAModelTransferException
  {
    final Connection origenConnection = EADatabase.connect(eaConexionOrigen,false);
    try {
      final Connection destinoConnection = EADatabase.connect(eaConexionDestino,true);
      // Both connections are opened before this call, so the connection to either database is
      // attempted before any model data is read.
      try {
        TransferProcess.modelTransfer(origenConnection,destinoConnection, batchInsert);
      } finally {
        EADatabase.close(destinoConnection);
      }
    } finally {
      EADatabase.close(origenConnection);
    }

  }

}
