package app.storage;

import app.account.StringKeyRemoteSource;
import app.sync2.TicketDatabaseWriter;

/**
 * Groups two dependencies for injection.
 */
public final class ModelBundle {
    public final StringKeyRemoteSource modelA;
    public final TicketDatabaseWriter modelB;

    public ModelBundle(StringKeyRemoteSource modelA, TicketDatabaseWriter modelB) {
        this.modelA = modelA;
        this.modelB = modelB;
    }
}
