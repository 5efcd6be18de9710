/*
 * Zero-argument function whose result is chosen by variant. Most variants call the held factory as
 * one of several producer types and cast the result to ViewModelStoreOwner. Some variants return
 * the factory object itself, and variants 12 and 16 do work and return Unit. The factory must have
 * the type its variant expects, or the cast throws ClassCastException; a result that is not an
 * owner fails its cast the same way. Any variant below 0 or above 28 falls to the
 * FragmentProviderLambda branch.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.lazyinit.FragmentProviderLambda
import app.missions3.OwnerGetter
import app.sport.earlypayout.OwnerByIndex
import app.ui.common.FragmentProvider
import kotlin.jvm.internal.Lambda

class OwnerProviderLambda(
    val factory: Any?,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            // Variants 0 and 1 take the fragment from a FragmentSelfLambda, and that fragment must
            // be a ViewModelStoreOwner.
            0 -> (factory as FragmentSelfLambda).invoke() as ViewModelStoreOwner
            1 -> (factory as FragmentSelfLambda).invoke() as ViewModelStoreOwner
            2 -> (factory as OwnerSwitchGetter).invoke() as ViewModelStoreOwner
            3 -> (factory as OwnerSwitchGetter).invoke() as ViewModelStoreOwner
            4 -> (factory as OwnerSwitchGetter).invoke() as ViewModelStoreOwner
            5 -> (factory as OwnerSwitchGetter).invoke() as ViewModelStoreOwner
            // Variants 6, 8, 10 and 25 return the factory unchanged, with no cast, so it may be
            // any object, including null.
            6 -> factory
            // Variants 7, 9, 11 and 26 delegate to another OwnerProviderLambda, so instances can
            // be chained; the inner instance's variant decides the final result.
            7 -> (factory as OwnerProviderLambda).invoke() as ViewModelStoreOwner
            8 -> factory
            9 -> (factory as OwnerProviderLambda).invoke() as ViewModelStoreOwner
            10 -> factory
            11 -> (factory as OwnerProviderLambda).invoke() as ViewModelStoreOwner
            12 -> {
                (factory as m2.u_2).L0()
                Unit
            }
            13 -> (factory as FragmentProvider).invoke() as ViewModelStoreOwner
            14 -> (factory as FragmentProvider).invoke() as ViewModelStoreOwner
            15 -> n1.f1_2.a(factory as n1.f1_2).h0(n1.e1_2.b)
            16 -> {
                val holder = factory as n1.k1_2
                // All of variant 16's calls are skipped when holder.a is null. The nested call
                // also needs holder.c and its a to be non-null. Unit is returned in every case.
                if (null != holder.a) {
                    holder.b.u(n1.j_2(1, 10))
                    val scope = holder.c
                    if (scope != null) {
                        val owner = scope.a
                        if (owner != null) {
                            owner.r(scope, null)
                        }
                    }
                }
                Unit
            }
            // Variants 17 to 24 share one branch shape: each calls an OwnerByIndex and casts its
            // result.
            17 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            18 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            19 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            20 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            21 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            22 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            23 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            24 -> (factory as OwnerByIndex).invoke() as ViewModelStoreOwner
            25 -> factory
            26 -> (factory as OwnerProviderLambda).invoke() as ViewModelStoreOwner
            27 -> (factory as OwnerGetter).invoke() as ViewModelStoreOwner
            28 -> (factory as OwnerGetter).invoke() as ViewModelStoreOwner
            else -> (factory as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        }
}
