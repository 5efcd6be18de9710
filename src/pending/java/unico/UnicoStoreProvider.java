/*
 * Zero-argument supplier that reads from the activity at call time. Variant 0 returns the
 * activity's ViewModelStore, and any other variant returns its default ViewModel creation extras.
 */
package unico;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import lambdas.NoArgFunction;

public final /* synthetic */ class UnicoStoreProvider implements NoArgFunction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UnicoActivity f$0;

    public /* synthetic */ UnicoStoreProvider(UnicoActivity unicoActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = unicoActivity;
    }

    @Override // lambdas.NoArgFunction
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.f$0.getViewModelStore();
            default:
                return this.f$0.getDefaultViewModelCreationExtras();
        }
    }
}
