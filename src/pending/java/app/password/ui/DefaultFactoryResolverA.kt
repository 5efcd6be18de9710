/*
 * Supplies a ViewModel factory through a zero-argument invoke, preferring the owner's own default
 * factory and otherwise returning the host's default factory.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class DefaultFactoryResolverA(val host: HostFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value
        // Reading the lazy value first initializes the owner; the safe cast yields null for owners
        // that offer no default factory.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return defaultFactory ?: host.defaultViewModelProviderFactory
    }
}
