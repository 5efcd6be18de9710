/*
 * Wraps one TicketSyncManager in a final field that only the constructor sets.
 */
package app.express;

import app.ora.util.OraUtils;

import app.storage.TicketSyncManager;

public final class ResponseHolder extends OraUtils {
    public final TicketSyncManager response;

    public ResponseHolder(TicketSyncManager response) {
        this.response = response;
    }
}
