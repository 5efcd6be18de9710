/*
 * Resolves a factory for the left menu fragment's ViewModels: the lazily read owner's default
 * factory if it has one, or else the fragment's own default. The owner cast fails for any value
 * that is not a ViewModelStoreOwner.
 */
package app.leftmenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolver(private val fragment: LeftMenuFragment, private val ownerLazy: kotlin.Lazy<*>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as ViewModelStoreOwner
                as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
