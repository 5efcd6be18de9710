/*
 * Produces the factory for the AccountViewModel lazy in SessionDurationLimitsFragment. It reads
 * the lazy owner, and if that owner has no default factory, it uses the fragment's one.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactoryCopy(
    val owner: SessionDurationLimitsFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val store = lazyOwner.value

        // The owner is resolved here on the first call, so building this object alone does not
        // touch the fragment's store.
        return (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
