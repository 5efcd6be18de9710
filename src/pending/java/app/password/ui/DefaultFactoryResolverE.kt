package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Provides the default ViewModel factory from the owner.
 * Falls back to the host's factory.
 */
class DefaultFactoryResolverE(val host: HostFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Reading the lazy value defers resolving the owner until this factory is requested.
        val owner = ownerLazy.value
        // Owners without HasDefaultViewModelProviderFactory produce null here, so the host's
        // factory is returned instead.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return defaultFactory ?: host.defaultViewModelProviderFactory
    }
}
