/*
 * Holds an ApiService in a mutable field; the no-argument constructor leaves it null until
 * something assigns it.
 */
package app.express;

import mapping.EventTypeMapper;

import app.api.ApiService;

public final class TicketHolder extends EventTypeMapper {
    public ApiService apiService;

    public TicketHolder(ApiService apiService) {
        super();
        this.apiService = apiService;
    }

    public TicketHolder() {
    }
}
