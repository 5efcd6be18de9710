/*
 * Gives the view-model factory for the DashboardViewModel lazy. It forces the owner lazy and casts
 * the owner to ViewModelStoreOwner, which throws ClassCastException if it is not one. It then uses
 * the owner's default factory if the owner has one, and otherwise the fragment's.
 */
package app.cashout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryForBetsVm(
    val fragment: TicketDetailsFragment,
    val ownerLazy: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return (hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
    }
}
