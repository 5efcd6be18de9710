package com.sdk.getidlib.ui.view.blink

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A white flash over the camera preview as a picture is taken: blink shows it and fades it out. */
class BlinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        setBackgroundColor(Color.WHITE)
        alpha = 0f
    }

    fun blink() {
        animate().cancel()
        alpha = 1f
        animate().alpha(0f).setDuration(300).start()
    }
}
