package app.ui.animation

import android.os.Handler
import android.os.Looper
import android.widget.EditText

/**
 * Types a text into [editText] one character at a time, replacing what it held, and leaves the
 * cursor at the end.
 */
class TextAnimator(val editText: EditText, val stepMillis: Long = 30L) {
    private val handler = Handler(Looper.getMainLooper())

    fun animateText(text: String) {
        handler.removeCallbacksAndMessages(null)
        editText.setText("")
        for (i in 1..text.length) {
            handler.postDelayed({
                editText.setText(text.substring(0, i))
                editText.setSelection(i)
            }, stepMillis * i)
        }
    }
}
