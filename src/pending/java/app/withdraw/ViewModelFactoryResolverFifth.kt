/*
 * Returns a ViewModelProvider.Factory for WithdrawDetailsFragment. The lazy owner is resolved on
 * call, and its default factory wins when it offers one.
 */
package app.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolverFifth(
    private val fragment: WithdrawDetailsFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        // Otherwise the fragment's own default factory is used.
        return fragment.defaultViewModelProviderFactory
    }
}
