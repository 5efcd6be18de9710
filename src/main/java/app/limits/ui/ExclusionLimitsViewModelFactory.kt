/*
 * Yields the ViewModelProvider.Factory for a ViewModelLazy: the owner's default factory when the
 * owner offers one, else the fragment's.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExclusionLimitsViewModelFactory(
    private val fragment: ExclusionLimitsFragment,
    private val ownerLazy: Lazy<*>
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner on first use; a non-ViewModelStoreOwner throws
        // ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
