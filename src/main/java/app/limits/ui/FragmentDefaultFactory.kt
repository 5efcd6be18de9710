/*
 * Produces the factory for the LimitAvailabilityViewModel lazy in SessionDurationLimitsFragment.
 * It resolves the lazy owner first, then uses the owner's default factory or the fragment's own.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactory(
    val owner: SessionDurationLimitsFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val store = lazyOwner.value

        // The safe cast means an owner that does not offer defaults falls through to the
        // fragment's default factory instead of failing.
        return (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
