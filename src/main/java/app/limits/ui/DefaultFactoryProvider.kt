/*
 * Supplies a view model factory on demand. It reads the owner lazy and casts it to
 * ViewModelStoreOwner, throwing ClassCastException otherwise. It then returns that owner's default
 * factory, or the fragment's own default factory when the owner offers none.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(val fragment: AvailabilityPeriodFragment, val owner: Lazy<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = owner.value as ViewModelStoreOwner
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
