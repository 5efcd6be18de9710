/*
 * Resolves, on each call, one of two objects from a lazily supplied ViewModelStoreOwner: its
 * ViewModelStore or the CreationExtras it offers by default. The kind fixed at construction picks
 * which, so one class serves many call sites that pass different kinds. The owner is not read
 * until invoke runs, so building this object never touches the lazy. Owners that do not implement
 * HasDefaultViewModelProviderFactory get a_2.b in place of extras.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import h6.a_2
import kotlin.jvm.internal.Lambda

// Even kinds up to 28 yield the owner's ViewModelStore, all others its default CreationExtras.
class StoreOrExtrasProvider(
    val ownerLazy: Lazy<*>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch reads ownerLazy.value, which forces the lazy on the first call; if the resolved
     * value is not a ViewModelStoreOwner, the cast throws ClassCastException rather than returning
     * null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 returns the store unconditionally, since every ViewModelStoreOwner exposes
            // one; no fallback is needed here.
            0 -> {
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            }

            // Kind 1: if the owner implements HasDefaultViewModelProviderFactory, its
            // defaultViewModelCreationExtras is returned; otherwise the as? cast gives null and
            // the elvis operator returns a_2.b.
            1 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            // Branches 2 through 28 repeat the pattern of 0 and 1 with no other difference, so a
            // change to one store or extras branch must be made in all of them to keep the kinds
            // consistent.
            2 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            4 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            6 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            8 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            10 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            12 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            14 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            16 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            18 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            20 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            22 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            24 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            26 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }

            // 28 is the highest kind that returns a store; kind 30, though even, falls to the else
            // branch below and gets extras.
            28 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            else -> {
                // Reached by 29, by every kind above 28 and by any negative kind, e.g. -2, so
                // out-of-range values are not rejected but produce extras.
                val owner = ownerLazy.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: a_2.b
            }
        }
    }
}
