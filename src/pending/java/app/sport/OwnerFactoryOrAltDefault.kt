/*
 * Returns a ViewModel factory: the lazily resolved owner's default factory when it offers one,
 * otherwise the LeagueSportFragment's own default factory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryOrAltDefault(
    val fallbackOwner: LeagueSportFragment,
    val ownerLazy: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Reading the value forces the lazy; a value that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fallbackOwner.defaultViewModelProviderFactory
    }
}
