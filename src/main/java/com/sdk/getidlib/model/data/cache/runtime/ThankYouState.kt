package com.sdk.getidlib.model.data.cache.runtime

/** Whether the flow's last screen was reached. */
class ThankYouState {
    var isShown: Boolean = false

    fun clean() {
        isShown = false
    }
}
