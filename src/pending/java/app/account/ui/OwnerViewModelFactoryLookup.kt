/*
 * A zero-argument function object returning a ViewModelProvider.Factory, usable wherever a () ->
 * Factory producer is expected.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the lazily resolved owner's default factory, falling back to the fragment's own.
class OwnerViewModelFactoryLookup(
    val owner: PersonalDetailsFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on the first invoke and reused afterwards.
        val resolved = lazyOwner.value
        // A plain ViewModelStoreOwner skips straight to PersonalDetailsFragment's own factory.
        if (resolved is HasDefaultViewModelProviderFactory) {
            resolved.defaultViewModelProviderFactory?.let { return it }
        }
        return owner.defaultViewModelProviderFactory
    }
}
