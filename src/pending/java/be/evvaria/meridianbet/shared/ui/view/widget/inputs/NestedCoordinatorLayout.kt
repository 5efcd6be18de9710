/*
 * A CoordinatorLayout that takes part in nested scrolling on both sides. As a parent, it handles
 * scrolls and flings from its children through super, and as a nested child it forwards the same
 * events through nestedScrollHelper. Each onNested callback first lets super respond, then
 * dispatches the same motion through the helper, and the two outcomes are combined. The View-level
 * nested-child methods are overridden to go through the helper as well.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.r0_2
import androidx.core.view.s_2
import androidx.core.view.t_2
import kotlin.jvm.JvmOverloads

class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, set: AttributeSet) :
    CoordinatorLayout(context, set, -1), s_2 {

    val nestedScrollHelper = t_2(this)

    init {
        // This runs after nestedScrollHelper is initialised (it is declared above), so the
        // overridden setter below can reach the helper.
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedScrollHelper.a(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollHelper.b(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean = nestedScrollHelper.c(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean = nestedScrollHelper.d(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow, 0, null
    )

    override fun hasNestedScrollingParent(): Boolean = nestedScrollHelper.f(0)

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollHelper.d

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        val handled = super.onNestedFling(target, velocityX, velocityY, consumed)
        // Super runs first, and the dispatch sits on the left of ||, so it always runs even when
        // super already handled the fling. The result is true if either side handled it.
        return dispatchNestedFling(velocityX, velocityY, consumed) || handled
    }

    override fun onNestedPreFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        return dispatchNestedPreFling(velocityX, velocityY) || handled
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Super and the helper each receive the full dx and dy and write into their own
        // two-element array, and consumed gets the sums. For example, if super takes 10 of dy and
        // the helper 5, then 15 is reported as consumed on the y axis.
        val backupConsumed = Array(2) { IntArray(2) }
        super.onNestedPreScroll(target, dx, dy, backupConsumed[0], type)
        nestedScrollHelper.c(dx, dy, backupConsumed[1], null, type)
        consumed[0] = backupConsumed[0][0] + backupConsumed[1][0]
        consumed[1] = backupConsumed[0][1] + backupConsumed[1][1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // The unconsumed distances are passed on unchanged after super, with no offset array.
        nestedScrollHelper.d(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Initiate this scrolling op, and let the parents know
        val handled = super.onStartNestedScroll(child, target, axes, type)
        // The helper call is on the left of ||, so it always runs, and the scroll is accepted if
        // either the helper or super accepts it.
        return nestedScrollHelper.g(axes, type) || handled
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Let the parents know we're done
        nestedScrollHelper.h(type)
    }

    // --------------------
    // Nested Child
    // --------------------

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        val helper = nestedScrollHelper
        // The enabled flag is stored in the helper's d field, which isNestedScrollingEnabled above
        // also reads.
        if (helper.d) {
            r0_2.o(helper.c)
        }
        helper.d = enabled
    }

    /**
     * The View-level child entry points pass type 0 to the helper, as the dispatch methods above
     * do.
     */
    override fun startNestedScroll(axes: Int): Boolean =
        nestedScrollHelper.g(axes, 0)

    override fun stopNestedScroll() {
        nestedScrollHelper.h(0)
    }
}
