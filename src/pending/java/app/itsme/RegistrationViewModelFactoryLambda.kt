/*
 * Supplies the factory for a view model scoped to a lazily resolved owner: the owner's own default
 * factory when it offers one, otherwise the fragment's default factory. Reading owner.value here
 * forces the lazy owner, and an owner that is not a ViewModelStoreOwner makes the cast throw.
 */
package app.itsme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RegistrationViewModelFactoryLambda(fragment: RegistrationStepsDialog, owner: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    val fragment = fragment
    val owner = owner
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value as ViewModelStoreOwner
        val factory = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.getDefaultViewModelProviderFactory()
    }
}
