/*
 * Supplies a ViewModelProvider.Factory for a DepositDetailsFragment. It resolves the Lazy owner
 * and returns that owner's default factory when it has one, otherwise the fragment's default
 * factory.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryAlt(val fragment: DepositDetailsFragment, val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
