/*
 * Supplies a view-model factory on demand, preferring the lazily resolved owner's default factory
 * and falling back to the fragment's.
 */
package app.account4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolverE(
    val fragment: SearchFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on first call.
        val it: ViewModelStoreOwner = ownerLazy.value
        return (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
