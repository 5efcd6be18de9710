/*
 * Collects values for four unrelated flows, casting the four untyped constructor slots to whatever
 * the selected branch needs. Branch 0 reacts to a focus flag, branch 1 keeps running press, hover
 * and focus counters and mirrors them onto a node's flags, and branch 2 replaces a child coroutine
 * for every value. The remaining branch turns banner models into UI banners wrapped in a
 * DataState. Because the slots and kind are fixed at construction, a slot layout that does not
 * match the kind fails with a ClassCastException on the first emit.
 */
package app.actions

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import repository.CasinoRepository
import state.DataState
import viewmodel.BannerFlowBlock

// Collector shared by several call sites; `kind` selects the one that runs.
class ComposerStub(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind other than 0, 1 and 2 runs the banner branch.
        when (kind) {
            0 -> {
                val focused = value as Boolean
                val textField = third as k1.e0_2
                val state = first as g1.y0_2
                // The call that takes the text field's values runs only when the value is true and
                // state.b() also returns true; every other case, including losing focus, goes to
                // the single-argument call.
                if (focused && state.b()) {
                    g1.u0_2.m(second as w3.y_2, state, textField.j(), fourth as w3.j_2, textField.b)
                } else {
                    g1.u0_2.i(state)
                }
            }

            1 -> {
                val interaction = value as Interaction
                // The counters are Ref.IntRef objects held by whoever built this collector, so
                // their counts persist across emits.
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Release and Cancel both undo a Press, so a press that is later cancelled returns
                // the count to its earlier value; an interaction of any other type changes no
                // counter but still runs the comparison below.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // Counting instead of storing a boolean handles overlap: two Press values followed
                // by one Release leave the count at 1, so pressed stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as t0.v_2
                // The flag is set only when a node field actually changes, so g3.f_2.m runs at
                // most once per emit and is skipped when nothing changed.
                var invalidate = false
                if (node.s != pressed) {
                    node.s = pressed
                    invalidate = true
                }
                if (node.t != hovered) {
                    node.t = hovered
                    invalidate = true
                }
                if (node.u != focused) {
                    node.u = focused
                    invalidate = true
                }
                if (invalidate) {
                    g3.f_2.m(node)
                }
            }

            2 -> {
                // The previous child job is cancelled and awaited before the next one starts
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(x30.j_2("Child of the scoped flow was cancelled"))
                    job.join()
                }
                val scope = second as CoroutineScope
                val transform = third as x30.i
                val collector = fourth as FlowCollector<Any?>
                // UNDISPATCHED runs the new job on the current thread until its first suspension;
                // the job is stored back into the shared ref so the next value can cancel it.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = x30.g_2(transform, collector, value, null)
                )
            }

            else -> {
                val banners = value as List<CasinoBannerModel>
                val collector = second as FlowCollector<Any?>
                // Falls back to the English banners when none exist for the current language
                if (banners.isEmpty() && (first as String?) != "en") {
                    val repository = third as CasinoRepository
                    val bannerKey = fourth as String
                    // emitAll forwards every value of the English flow, so this emit call returns
                    // only when that flow completes.
                    collector.emitAll(flow(BannerFlowBlock(repository, "en", bannerKey, null, 29, false)))
                } else {
                    val uiBanners = ArrayList<CasinoBannerUI>()
                    for (model in banners) {
                        uiBanners.add(
                            CasinoBannerUI(
                                model.id,
                                model.language,
                                model.image,
                                model.order,
                                model.eventLink
                            )
                        )
                    }
                    // The converted list keeps the input order and is emitted as a single
                    // DataState.
                    collector.emit(DataState(uiBanners, 2))
                }
            }
        }
    }
}
