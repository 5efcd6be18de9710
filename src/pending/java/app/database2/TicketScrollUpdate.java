package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import de.zalvenex.mobile.io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

/**
 * One class with two jobs picked by the constructor: a ticket update on a connection, or one step
 * of building text through CodecsKt.d.
 */
public final class TicketScrollUpdate implements Function1 {
    // 0: stores a ticket's scrollToItem flag, 1: passes one byte on to CodecsKt.d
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

    /**
     * Builder variant; flag is passed on unchanged to CodecsKt.d with each byte.
     */
    public TicketScrollUpdate(StringBuilder trustListBuilder, boolean first) {
        this.type = 1;
        this.target = trustListBuilder;
        this.flag = first;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object target = this.target;
        boolean flag = this.flag;
        switch (type) {
            case 0: {
                String ticketId = (String) target;
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE ticket SET scrollToItem = ? WHERE id = ? ");
                try {
                    // The boolean is stored as 1 or 0.
                    statement.bindLong(1, flag ? 1 : 0);
                    statement.bindText(2, ticketId);
                    // Stepped once and its outcome is not checked; an unknown id changes no row
                    // and raises no error.
                    statement.step();

                    return w00.c0_2.a;
                } finally {
                    statement.close();
                }
            }
            default: {
                StringBuilder trustListBuilder = (StringBuilder) target;
                // The argument must be a Byte; anything else throws on the cast.
                byte fingerprint = ((Byte) obj).byteValue();
                return CodecsKt.d(trustListBuilder, flag, fingerprint);
            }
        }
    }
}
