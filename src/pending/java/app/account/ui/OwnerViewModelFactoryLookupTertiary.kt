/*
 * A function object with no parameters that yields a ViewModelProvider.Factory for a
 * PersonalDetailsFragment.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the lazily resolved owner's default factory, falling back to the fragment's own.
class OwnerViewModelFactoryLookupTertiary(
    val owner: PersonalDetailsFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner lookup happens only when invoke first runs.
        val resolved = lazyOwner.value
        // A non-HasDefaultViewModelProviderFactory owner leads to the fragment's own default
        // factory.
        if (resolved is HasDefaultViewModelProviderFactory) {
            resolved.defaultViewModelProviderFactory?.let { return it }
        }
        return owner.defaultViewModelProviderFactory
    }
}
