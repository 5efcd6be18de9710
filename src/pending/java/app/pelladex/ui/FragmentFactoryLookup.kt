/*
 * Looks up a ViewModelProvider.Factory by first resolving the lazy store owner, then preferring
 * that owner's default factory over the one on owner.
 */
package app.pelladex.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLookup(
    val owner: SingleEventFragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = viewModelLazy.value
        // The safe cast yields null for plain owners, which selects owner's factory.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
    }
}
