/*
 * Checks that ModelTransfer copies a table between two in-memory H2 databases in both batch and
 * row-by-row mode, and that it fails while the destination table is missing.
 */
package pro.lanlavio.ea.modeltransfer;

import static org.junit.Assert.*;

import java.sql.*;

import org.junit.Test;

public class ModelTransferTest {

  @Test
  public void transfersEveryRow() throws Exception {
    for (final boolean batchInsert : new boolean[] {true, false}) {
      final String origen = "jdbc:h2:mem:o";
      final String destino = "jdbc:h2:mem:d";
      // Keeping both connections open keeps the named in-memory databases alive while
      // ModelTransfer reaches them by URL.
      try (Connection source = DriverManager.getConnection(origen);
          Connection target = DriverManager.getConnection(destino)) {
        final String table = "CREATE TABLE t (i INT, \"Default\" VARCHAR(9))";
        source.createStatement().execute(table + "; INSERT INTO t VALUES (1, 'Acción\nA'), (2, NULL)");
        // The target has no table t yet, so the transfer must throw.
        assertThrows(Exception.class, () -> new ModelTransfer().transfer(origen, destino, batchInsert));
        target.createStatement().execute(table);
        new ModelTransfer().transfer(origen, destino, batchInsert);
        assertEquals(rows(source), rows(target));
      }
    }
  }

  private static String rows(final Connection connection) throws Exception {
    // Puts all rows, ordered by i, into one string so that the two databases compare with a single
    // equality.
    final ResultSet rows = connection.createStatement().executeQuery("SELECT ARRAY_AGG((i, \"Default\") ORDER BY i) FROM t");
    rows.next();
    return rows.getString(1);
  }
}
