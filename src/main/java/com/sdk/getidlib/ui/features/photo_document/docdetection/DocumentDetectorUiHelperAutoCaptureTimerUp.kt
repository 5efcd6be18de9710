/*
 * Restores manual capture on the helper: hides the hint, re-enables detection and shows the photo
 * button again.
 */
package com.sdk.getidlib.ui.features.photo_document.docdetection

import com.sdk.getidlib.app.utils.show

internal class DocumentDetectorUiHelperOnAutoCaptureTimerUpClosure1x1(
  private val helper: DocumentDetectorUiHelper
) : Function0<Unit> {
  override fun invoke() {
    helper.hideHint()
    helper.detectDocuments = true
    helper.btnTakePhoto?.show()
  }
}
