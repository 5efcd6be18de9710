package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Ticket-table reads over the given repository's database; every kind returns the stored tickets
 * other than the bet slip's current one (the report, scanned and temporary tickets, which the
 * report sync and the cleanup replace), in table order, each row mapped by the same by-id reader
 * that TicketSyncManager uses.
 */
public final class TicketQuery implements Function1<SQLiteConnection, List<TicketModel>> {
    public final TicketItemRepository repository;
    public final int kind;

    public TicketQuery(TicketItemRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<TicketModel> invoke(SQLiteConnection connection) {
        ArrayList<String> ids = new ArrayList<>();
        SQLiteStatement stmt = connection.prepare("SELECT id FROM ticket WHERE isCurrent = 0");
        try {
            while (stmt.step()) {
                ids.add(stmt.getText(0));
            }
        } finally {
            stmt.close();
        }
        ArrayList<TicketModel> result = new ArrayList<>();
        for (String id : ids) {
            TicketModel ticket = (TicketModel) new InsertMarketsContinuation(id, this.repository, 0).invoke(connection);
            if (ticket != null) {
                result.add(ticket);
            }
        }
        return result;
    }
}
