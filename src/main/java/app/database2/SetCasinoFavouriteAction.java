/*
 * Sets the favourite flag on one casino_games row. invoke receives an SQLiteConnection, binds
 * favourite as 1 or 0 and gameId to the two placeholders, runs the UPDATE once and returns Unit.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SetCasinoFavouriteAction implements Function1 {

    public final boolean favourite;
    public final int gameId;

    public SetCasinoFavouriteAction(boolean favourite, int gameId) {
        this.favourite = favourite;
        this.gameId = gameId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        String _sql = "UPDATE casino_games SET favourite = ? where id = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex2 = 1;
            _stmt.bindLong(_argIndex2, this.favourite ? 1 : 0);
            int _argIndex3 = 2;
            _stmt.bindLong(_argIndex3, this.gameId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when binding or step throws.
            _stmt.close();
        }
    }
}
