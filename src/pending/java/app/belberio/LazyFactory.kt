/*
 * Works as a no-argument function whose result depends on the code i. For most codes it calls the
 * supplier held in foo and casts the result to ViewModelStoreOwner, while codes 4 and 6 return foo
 * itself. Codes 23 and 24 clear a field on foo, pass foo to three calls and return true, and every
 * remaining code builds a value from foo. foo must be the type its code expects, or the cast
 * throws ClassCastException.
 */
package app.belberio

import androidx.lifecycle.ViewModelStoreOwner

import j10.c2
import j10.u1_2
import j10.v1_2

import java.lang.reflect.Type

import app.verification.ui.FragmentOwnerSupplier
import app.verification.ui.FragmentSupplier

import app.withdraw.SwitchFragmentProvider
import app.withdraw.SwitchOwnerProvider

class LazyFactory(val foo: Any, val i: Int) : () -> Any? {
    override fun invoke(): Any? = when (i) {
        0 -> (foo as PaymentFragmentProvider).invoke() as ViewModelStoreOwner
        1, 2, 3 -> (foo as DepositOwnerSupplier).invoke() as ViewModelStoreOwner
        4 -> foo as FakeDetailsFragment
        // Codes 5 and 7 delegate to another instance of this class, so the owner comes from that
        // instance's own code.
        5, 7 -> (foo as LazyFactory).invoke() as ViewModelStoreOwner
        6 -> foo as InstantDepositSheet
        8, 9 -> (foo as PaymentOwnerSupplier).invoke() as ViewModelStoreOwner
        10, 11 -> (foo as FragmentOwnerSupplier).invoke() as ViewModelStoreOwner
        12, 13 -> (foo as FragmentSupplier).invoke() as ViewModelStoreOwner
        14, 15, 16, 17, 18 -> (foo as SwitchFragmentProvider).invoke() as ViewModelStoreOwner
        19, 20, 21, 22 -> (foo as SwitchOwnerProvider).invoke() as ViewModelStoreOwner
        23 -> (foo as j1.h_2).let {
            it.G = null
            g3.f_2.o(it)
            g3.f_2.n(it)
            g3.f_2.m(it)
            true
        }
        24 -> (foo as j1.k_2).run {
            C = null; g3.f_2.o(this); g3.f_2.n(this); g3.f_2.m(this)
            true
        }
        25 -> v1_2.a((foo as j10.g0).a())
        26 -> j10.j0_2(foo as j10.k0_2)
        27 -> j10.l0_2(foo as j10.m0_2)
        28 -> j10.n0_2(foo as j10.o0_2)
        else -> (foo as j10.x0_2).run {
            val declaringClass = b()
            val index = e
            val container = d
            if (declaringClass is s10.t_2) {
                val ownerClass = container.e()
                val referencedClass =
                    if (ownerClass.F() == null) null else (ownerClass.l() as p10.f_2).A0()
                if (referencedClass == declaringClass && container.e().kind == 2) {
                    // return@run makes this the result of the branch and skips the lookup below.
                    return@run c2.i(container.e().l() as p10.f_2)
                        ?: throw u1_2("Cannot determine receiver Java type of inherited declaration: $declaringClass")
                }
            }

            when (val parentClass = container.b()) {
                is k10.c0_2 -> {
                    val parameterRanges = parentClass.e
                    // The index picks its stored range. Past the end, the ranges continue one slot
                    // each after the last one: with ranges [0..1, 2..2] and index 3, the result is
                    // 2 + 1 + (3 − 2) = 4, giving 4..4. With no ranges at all, index n maps to
                    // n..n.
                    val type = when {
                        index in parameterRanges.indices -> parameterRanges[index]
                        parameterRanges.isEmpty()        -> IntRange(index, index)
                        else                             -> ((parameterRanges.last().last + 1) + (index - parameterRanges.size)).let { IntRange(it, it) }
                    }
                    parentClass.b.a().slice(type).toTypedArray<Type>().let { j10.x0_2.a(this, *it) }
                }

                is k10.b0_2 -> (parentClass.d[index] as Collection<Class<*>>).toTypedArray().let { j10.x0_2.a(this, *it) }
                else        -> parentClass.a()[index] as Type
            }
        }
    }
}
