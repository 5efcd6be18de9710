/*
 * Resolves a lazily supplied owner and returns one of two things a view model delegate needs: the
 * owner's store or its creation extras. This lets one class serve as both the store producer and
 * the extras producer. Two instances built over the same Lazy resolve the owner only once, because
 * the Lazy computes its value a single time and both read it. The result is typed Any, so the
 * caller casts it to the function type it needs and must choose a kind whose branch returns that
 * type.
 */
package app.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies either the lazily resolved owner's ViewModelStore or its default
 * creation extras, depending on [kind].
 *
 * The even kinds 0 to 28 return the owner's `viewModelStore`. Every other kind
 * returns the owner's `defaultViewModelCreationExtras`, or [CreationExtras.Empty]
 * when the owner has no default factory.
 */
internal class ViewModelStoreSupplier(
    private val ownerLazy: Lazy<*>,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Reading ownerLazy.value here is what runs the owner producer, so the owner is resolved on
     * the first invoke of any supplier sharing that Lazy, not at construction. If the resolved
     * value is not a ViewModelStoreOwner, the cast throws ClassCastException in every branch.
     */
    override fun invoke(): Any {
        // Only the parity and range of kind decide the branch. Kind 26 reaches the store branch
        // and kind 27 the extras branch. Kind 30 is even but unlisted, so it falls to else and
        // yields extras, and a caller casting that to a store producer would fail only when the
        // store is used.
        return when (kind) {
            0 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            // The is-check smart-casts the owner so defaultViewModelCreationExtras can be read; a
            // plain ViewModelStoreOwner gets the shared empty extras object rather than null.
            1 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            2 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            4 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            6 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            8 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            10 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            12 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            14 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            16 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            18 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            20 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            22 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            24 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            26 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> (ownerLazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            // Kind 28 is the highest kind mapped to the store; kind 29 lands in else and returns
            // extras.
            28 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            else -> (ownerLazy.value as ViewModelStoreOwner).let {
                // This branch also takes negative kinds, so the owner cast is the only way this
                // method can throw.
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}
