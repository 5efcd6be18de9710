// Roles left out of this R8-merged lambda: ids 2 and up, the Ktor client's setup and request-builder
// lambdas (HttpClient, HttpRequestBuilder, OkHttp engine config), library code that is not in this
// build; such an id now fails with IllegalArgumentException.
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 type serves several lambdas, and switchId picks the body. Cases 0 and 1 run SQL on
 * a connection. The rest hand their argument to client-setup or request-building routines and
 * return what they return.
 */
public final class ClientSetupLambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int switchId;

    public ClientSetupLambda(int switchId ) {
        super();
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p0) {
        switch(switchId) {
            case 0: {
                SQLiteConnection _connection =  (SQLiteConnection) p0;
                // This removes every row of translation with no filter.
                String _sql = "DELETE FROM translation";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // A single step() runs the DELETE. It yields no rows, so nothing is read back.
                    _stmt.step();
                } finally {
                    // The statement is closed whether or not step() throws.
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                SQLiteConnection _connection =  (SQLiteConnection) p0;
                String _sql = "DELETE FROM virtual_event where subtype = ? ";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // The subtype is bound as a fixed literal, so only rows of that subtype are
                    // deleted and other virtual events stay.
                    _stmt.bindText(_argIndex, "LUCKY6");
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalArgumentException("ClientSetupLambda: no role for id " + switchId);
        }
    }
}
