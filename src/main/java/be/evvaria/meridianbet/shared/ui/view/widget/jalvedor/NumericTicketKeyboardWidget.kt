/*
 * Inflates a numeric keypad and reports each key tap to one listener as a
 * NumericTicketKeyboardEvent.KeyInput holding that key's string. The strings come from the keys'
 * view tags, read once in init into a map keyed by view id, and one shared click handler looks
 * them up on every tap. The companion helper adjusts an EditText so it works with this keypad.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.jalvedor.listeners.NoKeyboardTouchListener
import co.codemind.meridianbet.pe.R
import app.format.NameResolver


class NumericTicketKeyboardWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var listener: Function1<Any?, Any?>? = null

    /**
     * Holds view id to tag string for every listed key except key_delete, which gets no entry.
     */
    private val keyValues = SparseArray<String>()
    var inputConnection: InputConnection? = null

    private val keyClickListener = View.OnClickListener { view ->
        if (view.id != R.id.key_send) {
            // A key_delete tap finds no entry, so get returns null and the listener receives
            // KeyInput(null); key_send taps never reach here.
            val key = keyValues.get(view.id)
            listener?.invoke(NumericTicketKeyboardEvent.KeyInput(key))
        }
    }

    init {
        inflate(context, R.layout.widget_numeric_ticket_keyboard, this)

        listOf(
            R.id.key_one, R.id.key_two, R.id.key_three,
            R.id.key_four, R.id.key_five, R.id.key_six,
            R.id.key_seven, R.id.key_eight, R.id.key_nine,
            R.id.key_zero, R.id.key_dot, R.id.key_delete,
            R.id.key_send, R.id.button_clear
        ).forEach { keyId ->
            val view = requireViewById<View>(keyId)
            view.setOnClickListener(keyClickListener)
            if (keyId != R.id.key_delete) {
                keyValues.put(keyId, view.tag.toString())
            }
        }

        val button = findViewById<View>(R.id.button_clear)
        if (button is Button) {
            button.text = NameResolver.resolveAlias("bt_clear")
        }
    }

    companion object {
        const val startIndex = 0

        @JvmStatic
        fun suppressSuggestions(text: EditText) {
            text.setOnTouchListener(NoKeyboardTouchListener())
            val inType = text.inputType
            // The bitwise or keeps the existing class and flags, so a number input type keeps its
            // bits and only gains the no-suggestions flag.
            text.inputType = inType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

    }

}
