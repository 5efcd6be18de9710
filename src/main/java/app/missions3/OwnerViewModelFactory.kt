/*
 * Picks a ViewModelProvider.Factory: the lazily held owner's default factory when that owner
 * offers a non-null one, and otherwise the fragment's own default factory.
 */
package app.missions3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    fragment: MissionsShopFragment,
    lazy: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    private val fragment: Any
    private val lazy: Lazy<*>

    init {
        this.fragment = fragment
        this.lazy = lazy
    }

    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value forces the owner into existence, and a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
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
