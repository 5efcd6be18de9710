/*
 * Resolves the lazy owner and returns its default ViewModel provider factory when it has one.
 * Otherwise it returns the ChangePasswordFragment's own default factory.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HostDefaultFactoryLambda(
    val self: ChangePasswordFragment,
    val ownerProvider: Lazy<*>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: self.defaultViewModelProviderFactory
    }
}
