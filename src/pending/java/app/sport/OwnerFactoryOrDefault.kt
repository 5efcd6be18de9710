/*
 * Returns a ViewModel factory: the lazily resolved owner's default factory when it has one, else
 * the SportFragment's default factory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryOrDefault(
    val fallbackOwner: SportFragment,
    val ownerLazy: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The first invoke initializes the lazy; a value that is not a ViewModelStoreOwner makes
        // the cast throw ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fallbackOwner.defaultViewModelProviderFactory
    }
}
