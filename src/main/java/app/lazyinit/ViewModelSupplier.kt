package app.lazyinit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

// Shared producer for ViewModelLazy: the listed kinds give the owner's ViewModelStore,
// all other kinds give the owner's default creation extras.
class ViewModelSupplier(
    private val ownerLazy: Lazy<*>,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 28 are the store requests used by the dialog; the odd kinds 1 and 29 fall to
        // the extras branch.
        0, 2, 4, 6, 8, 10, 12, 14, 15, 18, 20, 22, 24, 26, 28 ->
            (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        else -> {
            val owner = ownerLazy.value as ViewModelStoreOwner
            // Owners without a default factory get empty extras rather than failing the cast.
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
