package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even kinds up to 28 yield the owner's ViewModelStore, all others its default creation extras
class ViewModelOwnerLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {
    /**
     * The owner is resolved on each call. Kind 4 yields the ViewModelStore. Kind 3, or 30, yields
     * creation extras, or CreationExtras.Empty when the owner has no default factory.
     */
    override operator fun invoke(): Any = when (kind) {
        in intArrayOf(0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28) ->
            lazyOwner.value.viewModelStore
        else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
