package app.session3;

import mapping.EventTypeMapper;

/**
 * Holds one payload object of any type; it may be null.
 */
public final class SessionWrapper extends EventTypeMapper {
    public final Object payload;

    public SessionWrapper(Object obj) {
        this.payload = obj;
    }
}
