/*
 * Returns the owner's default ViewModelProvider.Factory, or the fragment's when the owner has
 * none, resolving the owner lazily.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelfExclusionViewModelFactory(
    private val fragment: PersonalLimitPauseFragment,
    private val ownerLazy: Lazy<*>
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        // First read creates the owner; the cast fails with ClassCastException for other types.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
