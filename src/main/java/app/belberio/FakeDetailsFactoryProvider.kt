/*
 * Chooses the ViewModel factory for FakeDetailsFragment: the owner's default factory when it has
 * one, otherwise the fragment's.
 */
package app.belberio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy as LazyValue

class FakeDetailsFactoryProvider(
    val fragment: FakeDetailsFragment,
    val ownerLazy: LazyValue<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerLazy resolves the activity, so this must be called while the fragment is
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.let {
        if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelProviderFactory
        } else null
    } ?: fragment.defaultViewModelProviderFactory
}
