package support;

import be.evvaria.meridianbet.MeridianApp;

import app.di.AppComponent2;
import app.network.RetrofitFactory2;
import app.network.WalletConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import converter.BaseConverter;

/**
 * Builds the application's generated component the first time the component manager asks for it:
 * the module instances and the application context module holding the app.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final MeridianApp application;
    public final int id;

    public ComponentSupplier(MeridianApp application, int id) {
        this.application = application;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new AppComponent2(
                new RetrofitFactory2(),
                new BaseConverter(),
                new ApplicationContextModule(this.application),
                new WalletConfig()
        );
    }
}
