package app.services;

import app.mapping.EventTypeMapper;
import app.storage.EventFlows;

/**
 * Holds the event flows as a public final field; the reference is fixed at construction.
 */
public final class ServiceHolder extends EventTypeMapper {
    public final EventFlows client;

    public ServiceHolder(EventFlows eventFlows) {
        this.client = eventFlows;
    }
}
