/*
 * Returns either the lazily resolved owner's view-model store or its default creation extras,
 * chosen by kind, so one class serves as both suppliers.
 */
package app.account4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : Function0<Any> {
    /**
     * Even kinds 0 to 28 give the store; odd, negative or larger kinds such as 3 or 30 give the
     * extras.
     */
    override fun invoke(): Any =
        if (
            kind == 0
            || kind == 2
            || kind == 4
            || kind == 6
            || kind == 8
            || kind == 10
            || kind == 12
            || kind == 14
            || kind == 16
            || kind == 18
            || kind == 20
            || kind == 22
            || kind == 24
            || kind == 26
            || kind == 28
        ) {
            ownerLazy.value.viewModelStore
        } else {
            // An owner without default extras yields CreationExtras.Empty.
            ownerLazy.value
                .let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
