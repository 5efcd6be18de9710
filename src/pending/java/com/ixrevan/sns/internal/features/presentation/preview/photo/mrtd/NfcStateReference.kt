/*
 * Forwards NFC on/off changes to its receiver, which must be an MrtdReadFragment.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

internal class NfcStateReference(val receiver: Any?) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        (receiver as MrtdReadFragment).onNfcStateChanged(isEnabled)
    }
}
