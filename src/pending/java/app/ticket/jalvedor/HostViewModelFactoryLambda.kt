/*
 * Provides a ViewModel factory. Resolving ownerLazy creates the owner if needed, and that owner's
 * default factory is used when it offers one; otherwise the host fragment's default factory is
 * used.
 */
package app.ticket.jalvedor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class HostViewModelFactoryLambda(
    private val host: JalveDorFragment,
    private val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: host.defaultViewModelProviderFactory
    }
}
