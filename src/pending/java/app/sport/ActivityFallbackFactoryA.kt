/*
 * Resolves the lazy owner and returns its default ViewModelProvider.Factory, falling back to the
 * ActivityFactoryProvider's factory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ActivityFallbackFactoryA(
    private val fallbackProvider: ActivityFactoryProvider,
    private val ownerLazy: Lazy<*>,
) : Function0<Any> {
    /**
     * A lazy value that is not a ViewModelStoreOwner throws ClassCastException here.
     */
    override fun invoke(): Any =
        ownerLazy.value.let { ownerValue ->
            val owner = ownerValue as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fallbackProvider.defaultViewModelProviderFactory
        }
}
