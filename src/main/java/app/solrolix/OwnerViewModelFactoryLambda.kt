/*
 * Supplies a ViewModel factory. Reading ownerLazy creates the owner if needed, and its default
 * factory is used when it offers one; otherwise the fragment's own default factory is used.
 */
package app.solrolix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryLambda(
    private val owner: SolroLixFragment,
    private val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: this.owner.defaultViewModelProviderFactory
    }
}
