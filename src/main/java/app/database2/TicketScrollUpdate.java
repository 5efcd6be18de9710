// Roles left out of this R8-merged lambda: type 1 (one byte of a trust-list text passed on to Ktor's
// CodecsKt.d, an internal of a library whose classes exist nowhere in the tree).
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ticket update on a connection: stores a ticket's scrollToItem flag.
 */
public final class TicketScrollUpdate implements Function1 {
    // 0: stores a ticket's scrollToItem flag
    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * Ticket variant; flag is the scrollToItem value to store for ticketId.
     */
    public TicketScrollUpdate(boolean scrollToItem, String ticketId) {
        this.type = 0;
        this.flag = scrollToItem;
        this.target = ticketId;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object target = this.target;
        boolean flag = this.flag;
        switch (type) {
            case 0:
            default: {
                String ticketId = (String) target;
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE ticket SET scrollToItem = ? WHERE id = ? ");
                try {
                    // The boolean is stored as 1 or 0.
                    statement.bindLong(1, flag ? 1 : 0);
                    statement.bindText(2, ticketId);
                    // Stepped once and its outcome is not checked; an unknown id changes no row
                    // and raises no error.
                    statement.step();

                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
