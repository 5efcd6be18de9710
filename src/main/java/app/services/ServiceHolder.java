/*
 * Use case that only keeps the EventFlows it is given, exposed as the field client.
 */
package app.services;

import base.BaseUseCase;
import app.storage.EventFlows;

public final class ServiceHolder extends BaseUseCase {
    public final EventFlows client;

    public ServiceHolder(EventFlows eventFlows) {
        this.client = eventFlows;
    }
}
