/*
 * Resolves the lazily created store owner and returns its default ViewModel factory when it
 * provides one. Otherwise it falls back to the fragment's default factory, the same way
 * DefaultViewModelFactoryProvider does.
 */
package app.live.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SecondaryViewModelFactoryProvider(private val fragment: LiveSportFragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value = ownerLazy.value
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
