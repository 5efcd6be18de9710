/*
 * Callback that takes a SQLite connection and passes the stored entity list to one of two actions
 * on the owning DAO, then returns Unit.
 */
package app.database2;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InsertFunction implements Function1 {

    public final int insertType;
    public final EventDaoImpl owner;
    public final List entities;

    public InsertFunction(EventDaoImpl owner, List entities, int insertType) {
        this.insertType = insertType;
        this.owner = owner;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object o) {
        // insertType 0 selects deleteAction, and every other value, including negatives, selects
        // upsertAction; both get the same connection and list.
        switch (insertType) {
            case 0: {
                owner.deleteAction.insert((SQLiteConnection) o, entities);
                break;
            }
            default: {
                owner.upsertAction.insert((SQLiteConnection) o, entities);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
