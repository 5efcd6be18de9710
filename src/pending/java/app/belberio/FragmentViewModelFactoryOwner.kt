/*
 * Supplies a ViewModelProvider.Factory for a PaymentDetailsFragment. The Lazy owner is resolved on
 * first use; its default factory wins when present, otherwise the fragment's default factory is
 * returned.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryOwner(val fragment: PaymentDetailsFragment, val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
