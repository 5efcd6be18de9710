/*
 * Holds one TicketRemoteSource, set at construction and never reassigned.
 */
package app.storage;

import app.account.TicketRemoteSource;

public final class ServiceHolder {
    public final TicketRemoteSource service;

    public ServiceHolder(TicketRemoteSource service) {
        this.service = service;
    }
}
