/*
 * Produces the ViewModelProvider.Factory for a lazily resolved owner, as a no-argument function
 * usable where a factory producer is expected. Each invoke resolves the owner and uses its default
 * factory when it offers one. Otherwise it falls back to the fragment's default factory.
 */
package fastlogin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelFactory(
    private val fragment: FastLoginFragment,
    private val ownerLazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(
    0
),
    Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory and falls back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy value must be a ViewModelStoreOwner, or this cast throws.
        val storeOwner = this.ownerLazy.value as ViewModelStoreOwner
        val factoryProvider: HasDefaultViewModelProviderFactory? =
            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner as HasDefaultViewModelProviderFactory? else null
        if (factoryProvider != null) {
            val factory: ViewModelProvider.Factory = factoryProvider.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Reached when the owner offers no default factory, for example a plain
        // ViewModelStoreOwner.
        return this.fragment.defaultViewModelProviderFactory
    }
}
