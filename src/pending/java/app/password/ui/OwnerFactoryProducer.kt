/*
 * Supplies the view-model factory for SmsVerificationFragment: the lazily resolved owner's default
 * factory if it has one, otherwise the fragment's own.
 */
package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryProducer(private val fragment: SmsVerificationFragment, private val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

    }
}
