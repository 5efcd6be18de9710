/*
 * Returns either the ViewModelStore or the default creation extras of a lazily resolved owner,
 * depending on variant.
 */
package app.pelladex.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreExtrasSwitch(
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : Function0<Any> {
    // Even variants up to 28 supply the owner's ViewModelStore; all others supply its default CreationExtras.
    override operator fun invoke(): Any {
        // The first invoke resolves the lazy owner, and later calls reuse it.
        val viewModelStoreOwner = viewModelLazy.value
        return when (variant) {
            // Variant 4 yields the store. Variant 3 or 30 yields extras, or Empty when the owner
            // has no default factory.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> viewModelStoreOwner.viewModelStore
            else -> (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
