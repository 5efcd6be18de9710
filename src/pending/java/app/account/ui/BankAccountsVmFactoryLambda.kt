/*
 * Builds the ViewModel factory for MyAccountDialog from a lazily resolved owner: it prefers the
 * owner's default factory and otherwise falls back to the dialog's.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BankAccountsVmFactoryLambda(
    val fragment: MyAccountDialog,
    val lazyOwner: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy is evaluated on the first invoke; the cast fails with ClassCastException if the
        // owner is not a ViewModelStoreOwner.
        val ownerVm = lazyOwner.value as ViewModelStoreOwner
        return (ownerVm as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
