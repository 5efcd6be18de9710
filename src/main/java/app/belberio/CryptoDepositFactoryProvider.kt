/*
 * Supplies the ViewModel factory that ViewModelLazy asks for when it creates the activity-scoped
 * PaymentViewModel of CryptoDepositDetailsFragment.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy as LazyValue

class CryptoDepositFactoryProvider(
    val fragment: CryptoDepositDetailsFragment,
    val ownerLazy: LazyValue<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Prefers the activity's default factory and falls back to the fragment's own when the owner
     * offers none.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value
        .let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else null
        } ?: fragment.defaultViewModelProviderFactory
}
