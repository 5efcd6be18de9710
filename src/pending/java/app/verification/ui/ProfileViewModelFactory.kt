/*
 * Supplies a ViewModelProvider.Factory: reading ownerLazy initializes the owner, and when that
 * owner does not implement HasDefaultViewModelProviderFactory, the dialog's own default factory is
 * used instead.
 */
package app.verification.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ProfileViewModelFactory(
    private val fragment: ItsmeVerificationDialog,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
