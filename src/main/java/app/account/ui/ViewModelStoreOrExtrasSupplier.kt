/*
 * Lazily resolves a ViewModelStoreOwner and returns either its ViewModelStore or its default
 * CreationExtras, depending on kind. The result is typed Any?, so callers must cast it. Only the
 * even kinds 0 through 28 return the store; the odd kinds, and every kind that reaches the else
 * branch, return the extras. For example, kind 30 or kind -2 falls to else and returns extras even
 * though it is even.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even kinds supply the owner's ViewModelStore, odd kinds its default creation extras.
class ViewModelStoreOrExtrasSupplier(
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each call reads lazyOwner.value, so the first invoke triggers the owner's initializer and
     * later calls reuse the same owner.
     */
    override fun invoke(): Any? = when (kind) {
        // Even kinds return the resolved owner's store.
        0 -> lazyOwner.value.viewModelStore
        // Odd kinds return CreationExtras.Empty when the owner doesn't implement
        // HasDefaultViewModelProviderFactory.
        1 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        2 -> lazyOwner.value.viewModelStore
        3 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        4 -> lazyOwner.value.viewModelStore
        5 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        6 -> lazyOwner.value.viewModelStore
        7 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        8 -> lazyOwner.value.viewModelStore
        9 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        10 -> lazyOwner.value.viewModelStore
        11 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        12 -> lazyOwner.value.viewModelStore
        13 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        14 -> lazyOwner.value.viewModelStore
        15 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        16 -> lazyOwner.value.viewModelStore
        17 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        18 -> lazyOwner.value.viewModelStore
        19 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        20 -> lazyOwner.value.viewModelStore
        21 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        22 -> lazyOwner.value.viewModelStore
        23 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        24 -> lazyOwner.value.viewModelStore
        25 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        26 -> lazyOwner.value.viewModelStore
        27 -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        // This is the highest even kind that returns the store.
        28 -> lazyOwner.value.viewModelStore
        else -> ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
