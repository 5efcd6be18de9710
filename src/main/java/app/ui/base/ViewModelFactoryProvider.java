/*
 * A lazy supplier that returns the activity's current default ViewModelProvider.Factory each time
 * it is invoked.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final BaseActivity activity;

    public ViewModelFactoryProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
