/*
 * Zero-argument function that picks a ViewModel factory, taking the lazily resolved owner's
 * default factory when it has one and falling back to the host's.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class DefaultFactoryResolverB(val host: HostFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves
        // defaultFactory null, so the host's factory is returned instead.
        return defaultFactory ?: host.defaultViewModelProviderFactory
    }
}
