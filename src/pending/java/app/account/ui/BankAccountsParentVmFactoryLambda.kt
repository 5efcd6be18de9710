/*
 * Supplies the default ViewModel factory for MyAccountDialog. It resolves the lazily held owner
 * and uses that owner's default factory when the owner offers one, otherwise the dialog's own.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BankAccountsParentVmFactoryLambda(
    val fragment: MyAccountDialog,
    val lazyOwner: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy; an owner that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        val ownerVm = lazyOwner.value as ViewModelStoreOwner
        return (ownerVm as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
