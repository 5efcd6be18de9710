/*
 * Picks the factory for a view model tied to a lazily resolved owner: if that owner offers a
 * default factory it is returned, else the WebPageDialog's own default factory. Reading
 * owner.value forces the lazy owner, and a value that is not a ViewModelStoreOwner makes the cast
 * throw ClassCastException.
 */
package app.itsme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WebPageViewModelFactoryLambda(fragment: WebPageDialog, owner: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    val fragment = fragment
    val owner = owner
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value as ViewModelStoreOwner
        val factory = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.getDefaultViewModelProviderFactory()
    }
}
