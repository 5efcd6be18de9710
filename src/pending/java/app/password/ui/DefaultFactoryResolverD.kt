/*
 * Returns a ViewModel factory on each invoke, choosing the owner's default factory when the owner
 * provides one and otherwise the host's default factory.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class DefaultFactoryResolverD(val host: HostFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value
        // The cast fails, giving null, for owners without a default factory; for example, a plain
        // ViewModelStoreOwner makes the next line return the host's factory.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return defaultFactory ?: host.defaultViewModelProviderFactory
    }
}
