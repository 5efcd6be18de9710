/*
 * Zero-argument supplier that returns the activity's default ViewModel factory. The factory is
 * read when the supplier is invoked, not when the supplier is created.
 */
package unico;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UnicoViewModelFactoryProvider implements Function0 {
    public final /* synthetic */ UnicoActivity f$0;

    public /* synthetic */ UnicoViewModelFactoryProvider(UnicoActivity unicoActivity) {
        this.f$0 = unicoActivity;
    }

    @Override // lambdas.NoArgFunction
    public final Object invoke() {
        return this.f$0.getDefaultViewModelProviderFactory();
    }
}
