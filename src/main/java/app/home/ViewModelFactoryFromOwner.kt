/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * one is available and otherwise the default factory of the given fragment.
 */
package app.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFromOwner(
    private val fragment: HomeCollapsingFragment,
    private val ownerProvider: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // The lazy must hold a ViewModelStoreOwner or null, and a null owner goes straight to the
        // fragment's factory.
        val owner = ownerProvider.value as ViewModelStoreOwner?
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val fromFragment = hasDefault.defaultViewModelProviderFactory
            if (fromFragment != null) return fromFragment
        }
        return fragment.defaultViewModelProviderFactory
    }
}
