package app.missions3;

import quicklaunch.QuickLaunchDialogInjector;

/**
 * Hilt bottom-sheet base of the quick casino game launch (QuickLaunchDialog): the award sheet's base
 * (BaseFragment) with the quick launch's injector.
 */
public abstract class BaseBottomSheetDialogFragment extends BaseFragment {

    /** Nothing to inject; only the component is checked. */
    @Override
    protected void inject(Object component) {
        ((QuickLaunchDialogInjector) component).getClass();
    }
}
