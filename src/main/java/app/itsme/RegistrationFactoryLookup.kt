package app.itsme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
class RegistrationFactoryLookup(val fragment: RegistrationStepsDialog, val ownerLazy: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    /**
     * Falls back to the fragment's factory both when the owner lacks a default factory and when
     * that factory is null, so a factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value here forces the lazy owner if nothing has resolved it yet.
        val owner = ownerLazy.value as ViewModelStoreOwner?
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
