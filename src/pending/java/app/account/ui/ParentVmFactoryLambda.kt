/*
 * Chooses the ViewModel factory for CasinoPromotionProgressReportsDialog. It uses the default
 * factory of the lazily resolved owner when that owner has one, otherwise the dialog's own
 * default.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ParentVmFactoryLambda(
    val fragment: CasinoPromotionProgressReportsDialog,
    val lazyOwner: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Forcing the Lazy happens here; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val ownerVm = lazyOwner.value as ViewModelStoreOwner
        return (ownerVm as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
