/*
 * Writes a list of providers through one of two insert actions on a GameCacheRepository, using a
 * connection handed in as an Object. The kind code picks the action.
 */
package app.database2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProviderInsertQuery implements Function1 {
    public final int kind;
    public final GameCacheRepository owner;
    public final List providers;

    public ProviderInsertQuery(GameCacheRepository owner, List providers, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.providers = providers;
    }

    @Override
    public final Object invoke(Object _connection) {
        int kind = this.kind;
        androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) _connection;
        // Kind 0 returns whatever insertAndReturnIdsList produces. Every other kind calls insert
        // on the clear action and returns Unit, so callers get a result only from kind 0.
        switch (kind) {
            case 0:
                return this.owner.getRefreshAction().insertAndReturnIdsList(_connection2, this.providers);
            default:
                this.owner.getClearAction().insert(_connection2, this.providers);
                return kotlin.Unit.INSTANCE;
        }
    }
}
