/*
 * Produces a view-model factory on demand: the owner's default factory if the owner supplies one,
 * otherwise the fragment's own default. Invoking it forces ownerLazy.
 */
package app.lazyinit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryLookup(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    override fun invoke(): Any? =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
