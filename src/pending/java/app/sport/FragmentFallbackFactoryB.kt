/*
 * Yields the owner's own default factory when it has one, otherwise the
 * defaultViewModelProviderFactory held by fallbackFactory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFallbackFactoryB(
    private val fallbackFactory: AccountResult,
    private val ownerLazy: Lazy<*>,
) : Function0<Any> {
    /**
     * The first read of ownerLazy.value initializes it; a non-ViewModelStoreOwner value throws
     * ClassCastException.
     */
    override fun invoke(): Any =
        ownerLazy.value.let { ownerValue ->
            val owner = ownerValue as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fallbackFactory.defaultViewModelProviderFactory
        }
}
