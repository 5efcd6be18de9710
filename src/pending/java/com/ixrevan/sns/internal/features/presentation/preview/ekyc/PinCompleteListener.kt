/*
 * Accepts every completed pin entry, returning true without inspecting the text.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.widget.pincode.SNSPinView

internal class PinCompleteListener : SNSPinView.OnTextCompleteListener {
    override fun onTextComplete(str: String) = true
}
