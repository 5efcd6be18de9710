package com.sdk.getidlib.ui.listener

/** A screen told that the error shown over it was dismissed. */
interface OnGlobalErrorDismissListener {
    fun onGlobalErrorDismissed()
}
