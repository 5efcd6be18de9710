@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Publishes the measurer as design info in the layout's semantics. Every variant behaves the same.
internal class BindAction(private val helper: Measurer, val variant: Int) :
  Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(builder: SemanticsPropertyReceiver) {
    // Assigning the measurer here lets tooling that reads these semantics inspect the computed
    // constraints.
    builder.designInfoProvider = helper
  }
}
