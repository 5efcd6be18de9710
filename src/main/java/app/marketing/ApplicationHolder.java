/*
 * Keeps one Application reference in a final field set by the constructor.
 */
package app.marketing;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
