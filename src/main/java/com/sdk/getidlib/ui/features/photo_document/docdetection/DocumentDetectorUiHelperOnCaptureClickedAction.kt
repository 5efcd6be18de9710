/*
 * Supplies a capture-clicked action whose invocation does nothing.
 */
package com.sdk.getidlib.ui.features.photo_document.docdetection

internal object DocumentDetectorUiHelperOnCaptureClickedActionClosure : Function0<Unit> {
  override fun invoke() {
    /* no-op */
  }
}
