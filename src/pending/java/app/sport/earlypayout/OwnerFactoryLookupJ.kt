/*
 * Gives a view-model factory on demand, with the lazy store owner's default factory taking
 * precedence over the fragment's default.
 */
package app.sport.earlypayout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import deferred.LazyValue
import functional.Producer
import kotlin.jvm.internal.Lambda

class OwnerFactoryLookupJ(val owner: BaseFragment4, val storeOwnerLazy: LazyValue) : Lambda<ViewModelProvider.Factory>(0), Producer<ViewModelProvider.Factory> {
    /**
     * The hard cast throws when the lazy value is not a store owner; the safe cast's null sends
     * the call to owner's factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (storeOwnerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
}
