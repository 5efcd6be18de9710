/*
 * Supplies a ViewModelProvider.Factory from a lazily resolved ViewModelStoreOwner, or falls back
 * to the owner field's default factory.
 */
package app.pelladex.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryFallback(
    val owner: SingleEventFragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = viewModelLazy.value
        // If the cast fails, it gives null, so the elvis picks owner's factory.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
    }
}
