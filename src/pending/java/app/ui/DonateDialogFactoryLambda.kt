/*
 * Supplies the factory for the donation dialog's view model. Reading ownerLazy.value resolves the
 * owner; its default factory is used when it has one, else MakeDonationFragment's default factory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DonateDialogFactoryLambda(
    private val fragment: MakeDonationFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
