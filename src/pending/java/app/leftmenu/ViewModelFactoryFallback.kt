/*
 * Returns the lazy owner's default ViewModelProvider.Factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the left menu fragment's default factory. A value
 * that is not a ViewModelStoreOwner throws ClassCastException on each call.
 */
package app.leftmenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFallback(private val fragment: LeftMenuFragment, private val ownerLazy: kotlin.Lazy<*>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as ViewModelStoreOwner
                as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
