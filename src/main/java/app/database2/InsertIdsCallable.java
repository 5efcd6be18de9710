/*
 * Packages a batch insert as a Function1 over an SQLiteConnection: invoke casts its argument to
 * the connection and passes the stored entities to one of GameDao2's insert adapters, then returns
 * that adapter's list of ids.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InsertIdsCallable implements Function1 {
    public final int variant;
    public final GameDao2 dao;
    public final List entities;

    public InsertIdsCallable(GameDao2 gameDao2, List list, int variant) {
        this.variant = variant;
        this.dao = gameDao2;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection it = (SQLiteConnection) obj;
        switch (this.variant) {
            case 0:
                return this.dao.selectionInsertAdapter.insertAndReturnIdsList(it, (Collection) this.entities);
            // Every variant except 0 inserts through the game adapter, so 1 and 5 behave the same.
            default:
                GameDao2 gameDao2 = this.dao;
                return gameDao2.gameInsertAdapter.insertAndReturnIdsList(it, (Collection) this.entities);
        }
    }
}
