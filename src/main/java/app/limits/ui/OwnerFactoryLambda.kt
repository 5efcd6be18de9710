/*
 * Returns the resolved owner's default view model factory when it provides one, otherwise the
 * transaction limits fragment's default factory.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryLambda(val fragment: TransactionLimitsFragment, val owner: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any = ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
