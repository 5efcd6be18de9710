/*
 * Returns the ViewModelProvider.Factory for a MakeDonationFragment view model: the lazily resolved
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and the
 * fragment's default factory otherwise.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DonateDialogViewModelFactory(
    private val fragment: MakeDonationFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
