package com.sdk.getidlib.ui.view.customViews

/** What SignaturePad tells its screen while the user draws: a stroke begins, goes on, ends; the pad is cleared. */
interface SignedListener {
    fun onStartSigning()
    fun onSigning()
    fun onSigned()
    fun onClear()
}
