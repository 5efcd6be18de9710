/*
 * Chooses the ViewModelProvider.Factory for a view model tied to a MonriDetailsDialog. It prefers
 * the default factory of the owner in lazyOwner and otherwise uses the dialog's own default
 * factory.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

public class PaymentVmFactory1(
    fragment: MonriDetailsDialog,
    lazyOwner: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    public val fragment: MonriDetailsDialog

    public val lazyOwner: Lazy<*>

    init {
        this.fragment = fragment
        this.lazyOwner = lazyOwner
    }

    public override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner lazy on the first call. If that owner does not
        // implement HasDefaultViewModelProviderFactory, the dialog's factory is returned instead.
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
