/*
 * Supplies the ViewModel factory on demand: it uses the owner's default factory when the owner
 * provides one, and otherwise the fragment's own default factory.
 */
package unico

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    val fragment: UnicoVerificationFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
