/*
 * Does the same factory lookup for a TransactionLimitsFragment: it returns the owner's default
 * view model factory, or else the fragment's own, typed only as Any.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(val fragment: TransactionLimitsFragment, val owner: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        val ownerProducer = owner.value as ViewModelStoreOwner
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
