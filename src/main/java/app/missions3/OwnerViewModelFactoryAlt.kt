/*
 * Returns the lazily held owner's default ViewModelProvider.Factory when it exists and is
 * non-null, and otherwise falls back to the fragment's default factory.
 */
package app.missions3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryAlt(
    fragment: MissionsShopFragment,
    lazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    private val fragment: Any
    private val lazy: Lazy<*>

    init {
        this.fragment = fragment
        this.lazy = lazy
    }

    override fun invoke(): ViewModelProvider.Factory {
        // The first read initializes the lazy, and a value that is not a ViewModelStoreOwner makes
        // this cast throw ClassCastException.
        val owner = (lazy.value) as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return (fragment as MissionsShopFragment).defaultViewModelProviderFactory
    }
}
