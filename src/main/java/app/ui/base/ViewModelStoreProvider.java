/*
 * A no-argument supplier over a BaseActivity. actionId 0 yields its ViewModelStore, and any other
 * value yields its default creation extras.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    public final int actionId;
    public final BaseActivity activity;

    public ViewModelStoreProvider(BaseActivity baseActivity, int i) {
        this.actionId = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The store and the extras are read again on each call, never cached here.
        switch (this.actionId) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
