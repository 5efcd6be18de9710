/*
 * Reads the lazy owner on each call and returns its default ViewModelProvider.Factory. When the
 * owner offers none, the settings fragment's default factory is used instead, and a non-owner
 * value throws on the cast.
 */
package app.leftmenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryFallback(private val fragment: LeftMenuSettingsFragment,private val ownerLazy: kotlin.Lazy<*>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as ViewModelStoreOwner
                as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
