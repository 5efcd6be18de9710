/*
 * Supplies a ViewModel factory. Reading the lazy value resolves the store owner, and that owner's
 * default factory is used when it provides one; otherwise the fragment's default factory is used.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(val fragment: DepositFragment, val storeOwnerLazy: Lazy<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (storeOwnerLazy.value as ViewModelStoreOwner).let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
