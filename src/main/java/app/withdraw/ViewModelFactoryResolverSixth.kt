/*
 * Resolves the lazy ViewModelStoreOwner and returns its default ViewModelProvider.Factory when it
 * provides one, otherwise the fragment's.
 */
package app.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolverSixth(
    private val fragment: WithdrawFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        // Reached only when the owner is not a HasDefaultViewModelProviderFactory, or its factory
        // is null.
        return fragment.defaultViewModelProviderFactory
    }
}
