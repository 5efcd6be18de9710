/*
 * Chooses the factory for a lazily built view model: the owner's default when it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's default.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PersonalLimitsViewModelFactory(
    private val fragment: PersonalLimitPauseFragment,
    private val ownerLazy: Lazy<*>
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy is forced here; a value that is not a ViewModelStoreOwner throws.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val factoryProvider = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return factoryProvider ?: fragment.defaultViewModelProviderFactory
    }
}
