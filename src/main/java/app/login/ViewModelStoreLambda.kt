/*
 * Supplies either a ViewModelStore or CreationExtras for ViewModelLazy, chosen by an integer
 * selector. Even selectors from 0 to 28 return the owner's store; odd selectors up to 27, and
 * every value that matches no branch, return the owner's default creation extras. The result is
 * typed Any and callers cast the whole function, so a selector of the wrong parity only fails with
 * ClassCastException when ViewModelLazy uses the value.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val selector: Int
) : Function0<Any> {
    /**
     * Example: 16 is even and returns the store, 17 the extras; 30 or -2 fall to else and return
     * extras despite being even.
     */
    override fun invoke(): Any = when (selector) {
        // ownerLazy.value resolves the owner on first call; a fragment's store can be read only
        // once it is attached.
        0 -> ownerLazy.value.viewModelStore
        // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty, so
        // creation still proceeds with no extras.
        1 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        2 -> ownerLazy.value.viewModelStore
        3 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        4 -> ownerLazy.value.viewModelStore
        5 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        6 -> ownerLazy.value.viewModelStore
        7 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        8 -> ownerLazy.value.viewModelStore
        9 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        10 -> ownerLazy.value.viewModelStore
        11 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        12 -> ownerLazy.value.viewModelStore
        13 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        14 -> ownerLazy.value.viewModelStore
        15 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        16 -> ownerLazy.value.viewModelStore
        17 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        18 -> ownerLazy.value.viewModelStore
        19 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        20 -> ownerLazy.value.viewModelStore
        21 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        22 -> ownerLazy.value.viewModelStore
        23 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        24 -> ownerLazy.value.viewModelStore
        25 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        26 -> ownerLazy.value.viewModelStore
        27 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        28 -> ownerLazy.value.viewModelStore
        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
