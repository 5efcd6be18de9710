/*
 * Chooses the ViewModelProvider.Factory for the DashboardViewModel lazy in DepositDialogFragment.
 * It prefers the owner's default factory and falls back to the fragment's own.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

public class DepositVmFactory2(
    fragment: DepositDialogFragment,
    lazyOwner: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    public val fragment: DepositDialogFragment

    public val lazyOwner: Lazy<*>

    init {
        this.fragment = fragment
        this.lazyOwner = lazyOwner
    }

    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner lazy on the first call. An owner that is not a
        // HasDefaultViewModelProviderFactory skips straight to the fragment's factory. Here the
        // owner is the fragment itself, so both paths return its factory.
        val override: HasDefaultViewModelProviderFactory? = lazyOwner.value as? HasDefaultViewModelProviderFactory
        if (override != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = override.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
