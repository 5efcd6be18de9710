/*
 * Gives a view-model factory for another TurboPayoutDialog lazy. Forcing the owner lazy and
 * casting the owner to ViewModelStoreOwner throws ClassCastException if it is not one. The owner's
 * default factory is preferred, and the dialog's factory is the fallback.
 */
package app.cashout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryForTicketScreen(
    val screen: TurboPayoutDialog,
    val ownerLazy: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return (hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory) ?: screen.defaultViewModelProviderFactory
    }
}
