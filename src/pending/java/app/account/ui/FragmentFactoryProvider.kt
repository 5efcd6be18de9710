/*
 * Supplies a ViewModel factory. It resolves the lazy owner, uses that owner's default factory when
 * the owner offers one, and otherwise falls back to ReportFilterDialog's default factory.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(private val receiver: ReportFilterDialog, private val value: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
            val producedValue = value.value
        return (producedValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: receiver.defaultViewModelProviderFactory
    }
}
