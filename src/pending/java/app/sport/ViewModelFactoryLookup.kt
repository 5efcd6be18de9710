/*
 * Supplies the ViewModelProvider.Factory on demand: the store owner is taken from the Lazy on each
 * call, and its default factory is used if it has one, otherwise SportFragment's own.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup(
    private val activityOwner: SportFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = storeOwnerProvider.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
            ?: activityOwner.defaultViewModelProviderFactory
    }
}
