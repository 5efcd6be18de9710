/*
 * Wraps a single object, which may be null, in the final field payload.
 */
package app.session3;

public final class SessionWrapper {
    public final Object payload;

    public SessionWrapper(Object payload) {
        this.payload = payload;
    }
}
