/*
 * Deletes the casino_providers rows that match both a page id and a provider id fixed at
 * construction. invoke takes the connection as a plain Object, casts it to SQLiteConnection, binds
 * the two ids, runs the statement once and returns Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;

public final class DeleteProviderQuery implements Function1 {
    public final int pageId;
    public final int providerId;

    public DeleteProviderQuery(int pageId, int providerId) {
        this.pageId = pageId;
        this.providerId = providerId;
    }

    @Override
    public final Object invoke(Object _connection) {
        int pageId = this.pageId;
        int providerId = this.providerId;

        androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) _connection;
        // Both conditions must hold, so a provider row is removed only from the one page given. If
        // no row matches, nothing is deleted and no error is raised.
        String _sql = "DELETE FROM casino_providers where pageId = ? AND providerId = ?";
        androidx.sqlite.SQLiteStatement _stmt = _connection2.prepare(_sql);
        try {
            // The int ids widen to long for bindLong without loss, and they fill the ? marks in
            // order at indexes 1 and 2.
            long _value = pageId;
            _stmt.bindLong(1, _value);
            long _value_1 = providerId;
            _stmt.bindLong(2, _value_1);
            _stmt.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Closing in finally frees the prepared statement even when step() throws.
            _stmt.close();
        }
    }
}
