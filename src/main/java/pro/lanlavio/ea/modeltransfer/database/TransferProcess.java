/*
 * Copies all rows of each source table into the same-named destination table, with one positional
 * INSERT per table that either runs row by row or is queued and sent as a batch.
 */
package pro.lanlavio.ea.modeltransfer.database;

import java.sql.*;

import pro.lanlavio.ea.modeltransfer.exceptions.EAModelTransferException;

public final class TransferProcess {

  /** Copia las filas de las tablas del origen al destino. */
  public static void modelTransfer(final Connection origen, final Connection destino, final boolean batchInsert)
      throws EAModelTransferException
  {
    // Only objects of type TABLE in the source's current catalog and schema are read.
    try (ResultSet tables = origen.getMetaData().getTables(origen.getCatalog(), origen.getSchema(), "%",
        new String[] {"TABLE"}); Statement select = origen.createStatement()) {
      while (tables.next()) {
        final String table = tables.getString("TABLE_NAME");
        // For two columns the statement is "INSERT INTO t VALUES (?, ?)"; with no column list,
        // destination columns must match the source's order and count.
        try (ResultSet rows = select.executeQuery("SELECT * FROM " + table);
            PreparedStatement insert = destino.prepareStatement("INSERT INTO " + table + " VALUES (?"
                + ", ?".repeat(rows.getMetaData().getColumnCount() - 1) + ")")) {
          final int columns = rows.getMetaData().getColumnCount();
          while (rows.next()) {
            for (int i = 1; i <= columns; i++) {
              // Each value, NULL included, is passed on as the object the driver read.
              insert.setObject(i, rows.getObject(i));
            }
            if (batchInsert) {
              insert.addBatch();
            } else {
              insert.executeUpdate();
            }
          }
          // Sends the rows queued by addBatch; in row-by-row mode they were already written.
          insert.executeBatch();
        }
      }
    } catch (final SQLException e) {
      throw new EAModelTransferException(e);
    }
  }
}
