package app.itsme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
class SessionFactoryLookup(val owner: HiltSelfExclusionFragment, val ownerLazy: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    /**
     * The fallback is the HiltSelfExclusionFragment's own default factory, used when the resolved
     * owner supplies none.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = ownerLazy.value as ViewModelStoreOwner?
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            val factory = storeOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return owner.defaultViewModelProviderFactory
    }
}
