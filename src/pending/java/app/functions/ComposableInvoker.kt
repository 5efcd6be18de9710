/*
 * Adapts a two-argument call into one call of bq.a_2.E. invoke casts its first argument to t1.r_2
 * and passes it on together with all ten stored values and two ints derived from actionButton and
 * content.
 */
package app.functions

import app.functions.d_2
import app.functions.s0_2
import kotlin.jvm.internal.Lambda

class ComposableInvoker(
    @JvmField val decorFragment: h2.p_2,
    @JvmField val loadingTask: s0_2,
    @JvmField val userContent: d_2,
    @JvmField val bottomBarContent: y0.a1_2,
    @JvmField val isUserScrollEnabled: Boolean,
    @JvmField val centerContent: v0.o0_2,
    @JvmField val paddingValues: Boolean,
    @JvmField val focusRequester: y0.f_2,
    @JvmField val footerContent: y0.d_2,
    @JvmField val onFinished: Function1<*, *>,
    @JvmField val actionButton: Int,
    @JvmField val content: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as t1.r_2
        (p2 as Number).toInt()
        // actionButton has bit 0 forced on before t1.y_2.u gets it, while content is passed
        // unchanged; p2 is only checked to be a Number.
        val changed = t1.y_2.u(actionButton or 1)
        val changed1 = t1.y_2.u(content)
        bq.a_2.E(
            decorFragment, loadingTask, userContent, bottomBarContent, isUserScrollEnabled, centerContent,
            paddingValues, focusRequester, footerContent, onFinished, composer, changed, changed1,
        )
    }
}
