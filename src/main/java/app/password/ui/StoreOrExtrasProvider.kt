package app.password.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Provides either the default ViewModel store or default creation extras to the delegate framework.
 * Even types up to 24 return the store; all other types return the creation extras.
 */
class StoreOrExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>, val type: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // Only the even values 0 through 24 reach this branch, so 26 or any odd type takes the
            // extras path below.
            0,2,4,6,8,10,12,14,16,18,20,22,24 -> ownerLazy.value.viewModelStore
            else -> {
                // Reading the lazy value here resolves the owner on first invocation, not at
                // construction.
                val owner = ownerLazy.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }
}
