/*
 * Adapts a plain action into a suspending function of Unit, whose invocation suspends in
 * withContext until the block built from that action returns.
 */
package com.sdk.getidlib.ui.features.photo_document.docdetection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocumentDetectorUiHelperDelayExecutionClosure2(
  private val action: () -> Unit
) : suspend (Unit) -> Unit {
  override suspend fun invoke(value: Unit) {
    // Runs the action on the main dispatcher
    withContext(Dispatchers.Main, DocumentDetectorUiHelperDelayExecutionClosure2x1(action))
  }
}
