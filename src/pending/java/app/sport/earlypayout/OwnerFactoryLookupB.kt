/*
 * Produces a view-model factory on demand, preferring the lazily supplied store owner's default
 * over the fragment's own.
 */
package app.sport.earlypayout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import deferred.LazyValue
import functional.Producer
import kotlin.jvm.internal.Lambda

class OwnerFactoryLookupB(val owner: BaseFragment4, val storeOwnerLazy: LazyValue) : Lambda<ViewModelProvider.Factory>(0), Producer<ViewModelProvider.Factory> {
    /**
     * The hard cast throws unless the lazy value is a store owner; a store owner lacking a default
     * factory yields owner's factory instead.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (storeOwnerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
}
