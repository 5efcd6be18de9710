@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

// Runs when the layout helpers change: flips the remeasure flag and marks the inline constraint set dirty.
// Every variant behaves the same.
internal class ToggleFlagAction(
  private val toggleState: MutableState<Boolean>,
  private val viewModelState: ConstraintSetForInlineDsl,
  val variant: Int
) :
  Function0<Unit> {
  override fun invoke() {
    // Inverting the flag changes a state value read during composition, which is what forces the
    // layout to be measured again.
    toggleState.value = !toggleState.value
    // Marked dirty so the inline constraint set is rebuilt rather than reused.
    viewModelState.knownDirty = true
  }
}
