/*
 * Resolves the owner on first call and returns its default view model factory when it offers one.
 * Otherwise it falls back to the ResetPasswordFragment's own default factory.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ForgotPasswordLazyFactory(
    private val thisRef: ResetPasswordFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val localOwner = owner.value
        val hasDefault = localOwner as? HasDefaultViewModelProviderFactory

        return hasDefault?.defaultViewModelProviderFactory
            ?: thisRef.defaultViewModelProviderFactory
    }
}
