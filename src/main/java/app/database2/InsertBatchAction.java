/*
 * Packs a repository and a list into a Function1 that, when invoked with an SQLiteConnection,
 * inserts the whole list through one of the repository's two insert adapters.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InsertBatchAction implements Function1 {
    // 0 inserts through the repository's first adapter, otherwise through the second
    public final int type;
    public final TicketItemRepository repository;
    public final List items;

    public InsertBatchAction(TicketItemRepository ticketItemRepository, List list, int type) {
        this.type = type;
        this.repository = ticketItemRepository;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        List list = this.items;
        TicketItemRepository ticketItemRepository = this.repository;
        // Any type other than 0, not just 1, goes to the second adapter; either way the result is
        // Unit, so callers get no count or ids back.
        switch (type) {
            case 0:
                ticketItemRepository.firstInsertAdapter.insert((SQLiteConnection) obj, (Iterable) list);
                return kotlin.Unit.INSTANCE;
            default:
                ticketItemRepository.secondInsertAdapter.insert((SQLiteConnection) obj, (Iterable) list);
                return kotlin.Unit.INSTANCE;
        }
    }
}
