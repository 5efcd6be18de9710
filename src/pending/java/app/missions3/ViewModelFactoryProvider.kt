/*
 * Resolves a ViewModelProvider.Factory when invoked: the lazy owner, which must be a
 * ViewModelStoreOwner or the cast throws, supplies its default factory if it implements
 * HasDefaultViewModelProviderFactory; otherwise the dialog's default factory is used.
 */
package app.missions3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.lazy.LazyValue

class ViewModelFactoryProvider(
    private val dialog: MissionShopDialog,
    private val viewModelOwnerLazy: LazyValue,
    ) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = viewModelOwnerLazy.value as ViewModelStoreOwner
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.let { defaultViewModelProviderFactory ->

            defaultViewModelProviderFactory.defaultViewModelProviderFactory
        } ?: dialog.defaultViewModelProviderFactory
    }
}
