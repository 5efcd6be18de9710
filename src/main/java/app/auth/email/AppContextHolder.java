/*
 * Keeps the Application given at construction in a public final field on a BaseUseCase subtype.
 */
package app.auth.email;

import android.app.Application;

import base.BaseUseCase;

public final class AppContextHolder extends BaseUseCase {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
