package providers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Store and extras producers of a view model lazy whose owner is resolved lazily: an even [kind]
 * gives the owner's ViewModelStore, an odd one its default creation extras (empty when the owner
 * has no default factory).
 */
class LazyStoreLambda(val ownerLazy: Lazy<*>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        if (kind % 2 == 0) return owner.viewModelStore
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
