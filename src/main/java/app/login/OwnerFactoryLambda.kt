/*
 * Returns the owner's default ViewModel factory when the owner offers one, else the fragment's own
 * default factory. Since OtpLoginDialogFragment's owner is itself, both paths give the same
 * factory.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryLambda(
    private val viewModelOwner: OtpLoginDialogFragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasDefaultFactoryOwner = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactoryOwner?.defaultViewModelProviderFactory ?: viewModelOwner.defaultViewModelProviderFactory
    }
}
