/*
 * Serves, by selector, either the ViewModelStore or the default CreationExtras of an owner held
 * behind a lazy, in the no-argument producer shape that Function0 gives. The lazy is read on each
 * invoke, so the owner is created on first use and the same instance is returned after that. Every
 * branch first casts the lazy's value to ViewModelStoreOwner, so a value of any other type throws
 * ClassCastException whatever the selector is.
 */
package app.leftmenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras

// Even selectors yield the owner's ViewModelStore, odd ones its default CreationExtras.
class ViewModelStoreProvider(private val ownerLazy: kotlin.Lazy<*>, private val selector: Int) : Function0<Any> {

    /**
     * The return type is Any because the branches give two unrelated types, so callers must cast
     * the result to the type that matches the selector they passed.
     */
    override fun invoke(): Any {
        // Only the even selectors listed here, 0 through 28, reach a store branch. Every other
        // value falls to else and yields CreationExtras, including negatives, even numbers above
        // 28 and all odd numbers. For example, 14 gives the store, while 15, 30 and -2 give
        // extras.
        return when (selector) {
            // This is the owner's own store, so ViewModels kept in it live as long as the owner
            // does, not as long as the caller.
            0 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            // The plain cast runs before the safe cast. The fallback to CreationExtras.Empty
            // therefore covers only an owner that lacks HasDefaultViewModelProviderFactory, not a
            // value that is no owner at all.
            1 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            2 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            3 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            4 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            5 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            6 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            7 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            8 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            9 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            10 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            11 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            12 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            13 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            14 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            15 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            16 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            17 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            18 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            19 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            20 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            21 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            22 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            23 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            24 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            25 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            26 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            27 -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            // This is the last explicit store branch; any selector past it goes to the extras
            // branch below.
            28 -> (ownerLazy.value as ViewModelStoreOwner)
            .viewModelStore
            else -> (ownerLazy.value as ViewModelStoreOwner
            as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: EmptyCreationExtras
        }
    }
}
