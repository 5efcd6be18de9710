/*
 * Produces, for a lazily resolved view model store owner, either its ViewModelStore or its default
 * CreationExtras, with kind choosing which. Instances are made in pairs that share one Lazy, such
 * as kinds 0 and 1 or 2 and 3, so the store and the extras for one view model come from the same
 * owner. Reading owner.value on each call resolves the Lazy only once.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The Lazy must yield a ViewModelStoreOwner; any other value makes invoke throw ClassCastException
 * when the store or extras is requested.
 */
class OwnerStoreLambda(val owner: Lazy<*>, val kind: Int) : Function0<Any> {
    // Even kinds up to 28 return the owner's view model store, all other kinds its default creation extras
    override fun invoke(): Any = when (kind) {
        // Returns the owner's store itself, so view models kept there are shared with anything
        // else that uses that owner.
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        // An owner without a default factory yields CreationExtras.Empty instead of null, so the
        // result is never null.
        1 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> (owner.value as ViewModelStoreOwner).viewModelStore
        3 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        4 -> (owner.value as ViewModelStoreOwner).viewModelStore
        5 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        6 -> (owner.value as ViewModelStoreOwner).viewModelStore
        7 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        8 -> (owner.value as ViewModelStoreOwner).viewModelStore
        9 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        10 -> (owner.value as ViewModelStoreOwner).viewModelStore
        11 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        12 -> (owner.value as ViewModelStoreOwner).viewModelStore
        13 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        14 -> (owner.value as ViewModelStoreOwner).viewModelStore
        15 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        16 -> (owner.value as ViewModelStoreOwner).viewModelStore
        17 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        18 -> (owner.value as ViewModelStoreOwner).viewModelStore
        19 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        20 -> (owner.value as ViewModelStoreOwner).viewModelStore
        21 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        22 -> (owner.value as ViewModelStoreOwner).viewModelStore
        23 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        24 -> (owner.value as ViewModelStoreOwner).viewModelStore
        25 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        26 -> (owner.value as ViewModelStoreOwner).viewModelStore
        27 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // Kind 28 is the last value mapped to the store.
        28 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
