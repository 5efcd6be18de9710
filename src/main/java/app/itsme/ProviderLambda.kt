// Roles of other libraries left out of this R8-merged lambda (kotlin-reflect member scopes, Compose text input
// services, the IPification SDK verification helper): their classes exist nowhere or are internal. Kinds 4, 6, 8, 10,
// 12 and 17 (owners HiltSelfExclusionFragment, WebDialogFragment, CasinoGamesViewModel, DeleteCardDialogFragment,
// DeletePhoneNumberSheet, VivaDeleteCardDialog) are left out too: those classes are not in src/main and no caller there builds them.
package app.itsme

import androidx.lifecycle.ViewModelStoreOwner
import screens.ScreenOwnerLambda

/**
 * Zero-argument lambda shared by several call sites: [kind] selects the body,
 * [target] is the captured value it works on.
 */
class ProviderLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * An unmatched kind falls through to the last branch, so every value from 29 upward behaves
     * like 21 to 28 and expects a ScreenOwnerLambda target.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        1 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        2 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        3 -> (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
        // Kinds 5, 7, 9, 11, 13 and 18 chain to another ProviderLambda, so the owner is whatever
        // that inner lambda resolves to.
        5 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        7 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        9 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        11 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        13 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        18 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner?
        21 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        22 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        23 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        24 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        25 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        26 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        27 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        28 -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
        else -> (target as ScreenOwnerLambda).invoke() as ViewModelStoreOwner?
    }
}
