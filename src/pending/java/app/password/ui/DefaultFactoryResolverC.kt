/*
 * Resolves which ViewModel factory to use when invoked: the owner's default factory if the owner
 * provides one, else the host's default factory.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class DefaultFactoryResolverC(val host: HostFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The owner is taken from the lazy only when invoke runs, so constructing this object does
        // not resolve it.
        val owner = ownerLazy.value
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return defaultFactory ?: host.defaultViewModelProviderFactory
    }
}
