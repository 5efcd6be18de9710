/*
 * Inserts a list of items on the connection passed to invoke, using one of two insert adapters
 * held by the owning NavigationDao. kind 0 chooses the second adapter, and any other value chooses
 * the first.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;

import common.UnitValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodInsert implements Function1 {
    public final int kind;
    public final NavigationDao owner;
    public final List items;

    public PaymentMethodInsert(final NavigationDao owner,  final List items, final int kind) {
        this.kind= kind;
        this.owner = owner;
        this.items = items;
    }


    @Override
    public Object invoke(Object o) {
        final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
        // kind picks which of the owner's insert adapters receives the items
        switch(kind) {
            default:
                this.owner.firstInsertAdapter.insert(sqLiteConnection, (Iterable)this.items);
                break;
            case 0:
                this.owner.secondInsertAdapter.insert(sqLiteConnection, (Iterable)this.items);
                break;

        }
        // Returns a fixed value rather than any inserted ids or counts.
        return UnitValue.INSTANCE;
    }
}
