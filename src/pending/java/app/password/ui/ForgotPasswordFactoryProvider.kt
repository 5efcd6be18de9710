/*
 * Resolves the lazy owner on first call and returns its default view model factory if it has one.
 * Otherwise it returns the ForgotPasswordFragment's own default factory.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ForgotPasswordFactoryProvider(
    private val thisRef: ForgotPasswordFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val localOwner = owner.value
        val hasDefault = localOwner as? HasDefaultViewModelProviderFactory

        return hasDefault?.defaultViewModelProviderFactory
            ?: thisRef.defaultViewModelProviderFactory
    }
}
