/*
 * Opens and closes JDBC connections for the transfer, turning every SQLException into an
 * EAModelTransferException.
 */
package pro.lanlavio.ea.modeltransfer.database;

import java.sql.*;

import pro.lanlavio.ea.modeltransfer.exceptions.EAModelTransferException;

public final class EADatabase {

  /** Conecta con una base de datos. */
  public static Connection connect(final String eaConexion, final boolean autoCommit)
      throws EAModelTransferException
  {
    try {
      // eaConexion is a full JDBC URL, and DriverManager picks the driver that accepts it.
      final Connection connection = DriverManager.getConnection(eaConexion);
      // With autoCommit false, statements run on this connection stay uncommitted until the caller
      // commits.
      connection.setAutoCommit(autoCommit);
      return connection;
    } catch (final SQLException e) {
      throw new EAModelTransferException(e);
    }
  }

  /** Cierra la conexión. */
  public static void close(final Connection connection)
      throws EAModelTransferException
  {
    try {
      connection.close();
    } catch (final SQLException e) {
      throw new EAModelTransferException(e);
    }
  }
}
