/*
 * Returns, on each call, either the ViewModelStore or the default creation extras of a lazily
 * supplied owner, picked by a selector fixed at construction.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerStoreOrExtrasLambda(
    private val ownerLazy: Lazy<*>,
    private val selector: Int,
) : Function0<Any> {
    // Even selectors yield the owner's store; all others its creation extras.
    override fun invoke(): Any =
        when (selector) {
            // Only the even values 0 through 28 match here; 30, -2 and every odd value go to the
            // extras branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                ownerLazy.value.let { ownerValue ->
                    (ownerValue as ViewModelStoreOwner).viewModelStore
                }
            }
            else -> {
            // An owner without a default factory yields CreationExtras.Empty.
            ownerLazy.value.let { ownerValue ->
                val owner = ownerValue as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
        }
}
