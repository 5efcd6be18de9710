/*
 * Holds one SharedHelper, set at construction and never reassigned.
 */
package app.storage;

import app.support.SharedHelper;

public final class SessionHolder {
    public final SharedHelper session;

    public SessionHolder(SharedHelper session) {
        this.session = session;
    }
}
