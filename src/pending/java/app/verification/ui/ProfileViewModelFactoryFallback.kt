/*
 * Returns the owner's default ViewModelProvider.Factory. Reading ownerLazy initializes the owner,
 * and an owner without HasDefaultViewModelProviderFactory falls back to the dialog's own default
 * factory.
 */
package app.verification.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ProfileViewModelFactoryFallback(
    private val fragment: ItsmeVerificationDialog,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
