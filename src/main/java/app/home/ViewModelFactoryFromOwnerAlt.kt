/*
 * Supplies a factory for view models. It takes it from the lazily resolved owner when that owner
 * provides a non-null default factory, and falls back to the fragment's default factory in every
 * other case.
 */
package app.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFromOwnerAlt(
    private val fragment: HomeCollapsingFragment,
    private val ownerProvider: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner, and a value that is not a ViewModelStoreOwner or
        // null makes this cast throw.
        val owner = ownerProvider.value as ViewModelStoreOwner?
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val own = hasDefault.defaultViewModelProviderFactory
            if (own != null) return own
        }
        return fragment.defaultViewModelProviderFactory
    }
}
