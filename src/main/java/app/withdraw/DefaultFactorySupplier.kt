package app.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplier returning the default ViewModel factory from the nested owner,
 * falling back to the fragment's own defaultViewModelProviderFactory.
 */
internal class DefaultFactorySupplier(
    private val fragment: WithdrawFragment,
    private val ownerLazy: Lazy<*>,
) : Lambda<Any>(0), () -> Any {
    /**
     * Called by ViewModelLazy when it needs a factory. The owner's factory takes precedence, and
     * the fragment's factory is only the fallback.
     */
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null factory from the owner is skipped instead of returned, so the fragment's own
            // default is used.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
