/*
 * Supplies a view model factory: the lazily resolved owner's default factory when it has one,
 * otherwise the exclusion limits fragment's own.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda(val fragment: ExclusionLimitsFragment, val owner: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any = ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
