package app.limit2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves the lazily created owner and returns either its ViewModelStore (even kinds 0..28)
 * or its default CreationExtras (every other kind), falling back to CreationExtras.Empty
 * when the owner has no default factory.
 */
class ViewModelOwnerSupplier(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int, // even (0..28) = ViewModelStore, otherwise CreationExtras
) : () -> Any? {
    /**
     * Kind 0 yields the store and kind 1 the extras; the dialog builds one supplier of each over
     * the same lazy owner, so both resolve to one instance.
     */
    override fun invoke(): Any? {
        return when {
            // Negative or odd kinds, and even kinds above 28, take the extras branch.
            kind in 0..28 && kind % 2 == 0 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            else -> (lazyOwner.value as ViewModelStoreOwner).let {
                (it as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
