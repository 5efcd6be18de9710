/*
 * Routes one invoke call to a wrapped producer picked by index. source is cast to the type that
 * index expects and that producer's result is returned, so a mismatched pair throws
 * ClassCastException only at invoke time. Index 1 runs a one-shot computation held on k_2, index
 * 27 returns source itself, and index 28 delegates to another LambdaDispatcher. Any index not
 * listed, negative ones included, flips a toggle state.
 */
package app.lazyinit

import app.cashout.FragmentAccessor
import app.cashout.FragmentSupplier
import app.cashout.ScreenSupplier
import app.home.BraraTroFragmentGetter
import app.session.GameSessionController
import o10.j_2
import o10.k_2
import ui.questionnaire.FormFragmentProvider
import ui.questionnaire.FragmentProvider

// The index selects which wrapped producer runs; the last one toggles a boolean state.
internal class LambdaDispatcher(private val source: Any, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> (source as FragmentProviderLambda).invoke()
        1 -> {
            val builtIns = source as k_2
            val computation = builtIns.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = computation.invoke() as j_2
            // Cleared only after the computation succeeds and its result casts to j_2, so it runs
            // at most once. A later index-1 call on the same k_2 then throws AssertionError, while
            // a failed run leaves f in place.
            builtIns.f = null
            settings
        }
        2 -> (source as BraraTroFragmentGetter).invoke()
        3 -> (source as BraraTroFragmentGetter).invoke()
        4 -> (source as BraraTroFragmentGetter).invoke()
        5 -> (source as BraraTroFragmentGetter).invoke()
        6 -> (source as BraraTroFragmentGetter).invoke()
        7 -> (source as BraraTroFragmentGetter).invoke()
        8 -> (source as BraraTroFragmentGetter).invoke()
        9 -> (source as BraraTroFragmentGetter).invoke()
        10 -> (source as BraraTroFragmentGetter).invoke()
        11 -> (source as ScreenSupplier).invoke()
        12 -> (source as ScreenSupplier).invoke()
        13 -> (source as FragmentAccessor).invoke()
        14 -> (source as FragmentAccessor).invoke()
        15 -> (source as FragmentAccessor).invoke()
        16 -> (source as FragmentAccessor).invoke()
        17 -> (source as FragmentAccessor).invoke()
        18 -> (source as FragmentSupplier).invoke()
        19 -> (source as FragmentSupplier).invoke()
        20 -> (source as FragmentSupplier).invoke()
        21 -> (source as FragmentSupplier).invoke()
        22 -> (source as FragmentProvider).invoke()
        23 -> (source as FragmentProvider).invoke()
        24 -> (source as FragmentProvider).invoke()
        25 -> (source as FormFragmentProvider).invoke()
        26 -> (source as FormFragmentProvider).invoke()
        27 -> source
        28 -> (source as LambdaDispatcher).invoke()
        else -> {
            val state = (source as GameSessionController).toggleState
            // Throws NullPointerException if the state holds null; otherwise true becomes false
            // and false becomes true, and Unit is returned.
            state.value = !state.value!!
            Unit
        }
    }
}
