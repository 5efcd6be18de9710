/*
 * Resolves the lazy owner when invoked and prefers its default view model factory. When the owner
 * lacks one, it returns the ResetPasswordFragment's own default factory instead.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ResetPasswordLazyFactory(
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
