/*
 * When invoked, yields the lazily resolved owner's default view-model factory if that owner
 * provides one, and falls back to the fragment's default factory otherwise.
 */
package app.lazyinit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryLookupAlt(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    override fun invoke(): Any? =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
