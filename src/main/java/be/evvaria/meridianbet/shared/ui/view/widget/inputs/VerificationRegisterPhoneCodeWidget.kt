/*
 * A six-box code entry. Typing goes into a hidden main field, and each change in its length writes
 * the newest character, uppercased, into the matching box. It then clears the box after it, moves
 * a blinking fake cursor there and re-skins all six boxes. Paste reads the clipboard into setText,
 * and resend clears every box. A change to the sixth box hides the keyboard and tells
 * completionListener whether the joined boxes hold six characters. The cursor animator starts in
 * init, is cancelled on detach and is restarted on attach.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import co.codemind.meridianbet.pe.R
import databinding.WidgetVerificationRegisterPhoneCodeBinding
import app.format.NameResolver
import app.ui.util.addTextChangedCallback
import app.ui.util.clearDrawableColor
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import app.ui.util.underlineText
import app.format.NameResolver as TranslationProvider

class VerificationRegisterPhoneCodeWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Resolves string resource ids through TranslationProvider; init uses it for the paste and
     * resend labels.
     */
    val translator: (Int) -> String = TranslationProvider.translator(context)
    /**
     * Called from onCodeTextChanged each time the sixth box's text changes, with true only when
     * fullCode has length 6.
     */
    var completionListener: ((Boolean) -> Unit)? = null

    private val binding =
        WidgetVerificationRegisterPhoneCodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Joins the boxes in order, and an empty box adds nothing. With one character per box, as
     * updateDigits writes them, a length of 6 means every box is filled.
     */
    val fullCode: String
        get() {
            return "${binding.editTextDigit1.text}" +
                    "${binding.editTextDigit2.text}" +
                    "${binding.editTextDigit3.text}" +
                    "${binding.editTextDigit4.text}" +
                    "${binding.editTextDigit5.text}" +
                    "${binding.editTextDigit6.text}"
        }

    private var animationStarted = false
    /**
     * Kept so that attach and detach can restart and cancel the infinite blink.
     */
    private var cursorAnimator: ObjectAnimator? = null

    init {
        // Takes the first clip item. Over 6 characters clears all boxes; otherwise setText runs,
        // and it ignores anything but exactly 6. For example, "12345" changes nothing, "1234567"
        // clears the boxes, and an empty clipboard gives a size of 0 and does nothing.
        binding.textViewPasteCode.setOnClickListener {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .primaryClip?.getItemAt(0)?.text?.toString().let {
                    if ((it?.toCharArray()?.size ?: 0) > 6) {
                        clearAllDigits()
                    } else {
                        it?.let { code ->
                            setText(code)
                        }
                    }
                }
        }
        binding.textViewResendCode.setOnClickListener {
            // Here the resend label only clears the entry, which also sends the cursor back to the
            // first box through the main field's callback.
            clearAllDigits()
        }

        // The hidden main field holds the typed code and spreads it over the six digit boxes
        binding.editTextMain.addTextChangedCallback { code ->
            updateDigits(code)
        }

        binding.editTextDigit1.addTextChangedCallback {}
        binding.editTextDigit2.addTextChangedCallback {}
        binding.editTextDigit3.addTextChangedCallback { }
        binding.editTextDigit4.addTextChangedCallback { }
        binding.editTextDigit5.addTextChangedCallback { }
        // Only this box reacts, so completion is checked when updateDigits writes box 6 at length
        // 6 and when box 6 is cleared.
        binding.editTextDigit6.addTextChangedCallback { code ->
            onCodeTextChanged(code)
        }

        binding.editTextDigit1.background.clearDrawableColor()
        binding.editTextDigit2.background.clearDrawableColor()
        binding.editTextDigit3.background.clearDrawableColor()
        binding.editTextDigit4.background.clearDrawableColor()
        binding.editTextDigit5.background.clearDrawableColor()
        binding.editTextDigit6.background.clearDrawableColor()

        binding.textViewPasteCode.text =
            translator.invoke(be.evvaria.meridianbet.common.R.string.paste_code)

        binding.textViewResendCode.text =
            translator.invoke(be.evvaria.meridianbet.common.R.string.resend_verification_code)

        binding.textViewPasteCode.underlineText()
        binding.textViewResendCode.underlineText()

        // Blinking fake cursor
        if (!animationStarted) {
            animationStarted = true

            // Alpha goes from 1 to 0 in 500 ms, then reverses, repeating forever, which gives a
            // one-second blink cycle.
            val faceInFadeOut = ObjectAnimator.ofFloat(binding.fakeCursor, View.ALPHA, 1F, 0F).apply {
                duration = 500
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
            }

            faceInFadeOut.start()
            cursorAnimator = faceInFadeOut
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled animator reports isStarted false, so a view that is re-attached blinks
        // again. A null animator compares as null, not false, and is skipped.
        if (cursorAnimator?.isStarted == false) {
            cursorAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator while the view is off screen.
        cursorAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Writes only the last character, so the field must grow or shrink one step at a time. For
     * example, "12" puts "2" in box 2, clears box 3 and moves the cursor to box 3. Deleting from
     * "123" to "12" does the same, which erases box 3. A length over 6 matches no branch, but the
     * backgrounds are still updated.
     */
    private fun updateDigits(code: String) {
        when (code.length) {
            INITIAL_INDEX -> {
                binding.fakeCursor.setVisibleOrGone(true)
                binding.editTextDigit1.clearText()
                moveCursorTo(binding.editTextDigit1)
            }
            1 -> {
                binding.fakeCursor.setVisibleOrGone(true)
                binding.editTextDigit1.setText(code[0].toString().uppercase())
                binding.editTextDigit2.clearText()
                moveCursorTo(binding.editTextDigit2)
            }
            2 -> {
                binding.fakeCursor.setVisibleOrGone(true)
                binding.editTextDigit2.setText(code[1].toString().uppercase())
                binding.editTextDigit3.clearText()
                moveCursorTo(binding.editTextDigit3)
            }
            3 -> {
                binding.fakeCursor.setVisibleOrGone(true)
                binding.editTextDigit3.setText(code[2].toString().uppercase())
                binding.editTextDigit4.clearText()
                moveCursorTo(binding.editTextDigit4)
            }
            4 -> {
                binding.fakeCursor.setVisibleOrGone(true)
                binding.editTextDigit4.setText(code[3].toString().uppercase())
                binding.editTextDigit5.clearText()
                moveCursorTo(binding.editTextDigit5)
            }
            5 -> {
                binding.fakeCursor.setVisibleOrGone(true)
                binding.editTextDigit5.setText(code[4].toString().uppercase())
                binding.editTextDigit6.clearText()
                moveCursorTo(binding.editTextDigit6)
            }
            // The code is full, so there is no next box, and the cursor is hidden. Writing box 6
            // then fires onCodeTextChanged.
            6 -> {
                binding.fakeCursor.visibility = View.GONE
                binding.editTextDigit6.setText(code[5].toString().uppercase())
            }
        }

        updateDigitBackgrounds(code)
    }

    /**
     * Pins all four sides of the fake cursor to the given box so it sits centred over it. The
     * constraints are cloned from the current layout so that the other views keep their positions.
     */
    fun moveCursorTo(editText: EditText) {
        val constraintLayout = findViewById<ConstraintLayout>(R.id.main_phone_layout)

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.connect(R.id.fake_cursor, ConstraintSet.TOP, editText.id, ConstraintSet.TOP)
        constraintSet.connect(R.id.fake_cursor, ConstraintSet.BOTTOM, editText.id, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.fake_cursor, ConstraintSet.START, editText.id, ConstraintSet.START)
        constraintSet.connect(R.id.fake_cursor, ConstraintSet.END, editText.id, ConstraintSet.END)

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * A cleared sixth box leaves the keyboard open and reports false, because fullCode is then
     * shorter than 6.
     */
    private fun onCodeTextChanged(code: String) {
        if (code.isNotEmpty()) {
            hideSoftInput(context, binding.editTextDigit6)
        }

        completionListener?.let {
            it.invoke(fullCode.length == 6)
        }
    }

    /**
     * Clearing the main field after the boxes runs updateDigits(""), which puts the cursor back on
     * box 1. After that the main field takes focus and the keyboard is asked for implicitly.
     */
    fun reset() {
        binding.editTextDigit1.setText("")
        binding.editTextDigit2.setText("")
        binding.editTextDigit3.setText("")
        binding.editTextDigit4.setText("")
        binding.editTextDigit5.setText("")
        binding.editTextDigit6.setText("")
        binding.editTextMain.setText("")
        updateDigitBackgrounds("")
        binding.editTextMain.requestFocus()
        context?.let {
            val inputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                binding.editTextMain,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

        binding.fakeCursor.setVisibleOrGone(true)
    }

    /**
     * The box at index code.length gets the focused drawable, so box 1 is focused when the code is
     * empty, box 2 after one character, and none at 6 or more. Boxes 1–3 and 4–6 each use a left,
     * middle and right shape.
     */
    fun updateDigitBackgrounds(code: String) {
        binding.editTextDigit1.setBackgroundResource(if (code.isEmpty()) be.evvaria.meridianbet.common.R.drawable.bg_verify_left_focused else be.evvaria.meridianbet.common.R.drawable.bg_verify_left_default)
        binding.editTextDigit2.setBackgroundResource(if (code.length == 1) be.evvaria.meridianbet.common.R.drawable.bg_verify_middle_focused else be.evvaria.meridianbet.common.R.drawable.bg_verify_middle_default)
        binding.editTextDigit3.setBackgroundResource(if (code.length == 2) be.evvaria.meridianbet.common.R.drawable.bg_verify_right_focused else be.evvaria.meridianbet.common.R.drawable.bg_verify_right_default)
        binding.editTextDigit4.setBackgroundResource(if (code.length == 3) be.evvaria.meridianbet.common.R.drawable.bg_verify_left_focused else be.evvaria.meridianbet.common.R.drawable.bg_verify_left_default)
        binding.editTextDigit5.setBackgroundResource(if (code.length == 4) be.evvaria.meridianbet.common.R.drawable.bg_verify_middle_focused else be.evvaria.meridianbet.common.R.drawable.bg_verify_middle_default)
        binding.editTextDigit6.setBackgroundResource(if (code.length == 5) be.evvaria.meridianbet.common.R.drawable.bg_verify_right_focused else be.evvaria.meridianbet.common.R.drawable.bg_verify_right_default)
    }

    /**
     * Accepts only exactly 6 characters. They are appended one by one so the main field grows by
     * one each time, and updateDigits fills each box in turn. Anything already in the field is
     * cleared first.
     */
    fun setText(code: String) {
        if (code.length == 6) {
            clearAllDigits()
            code.toCharArray().forEach {
                // Each setText fires the main field's callback, so updateDigits sees lengths 1
                // through 6 in turn. Setting all six at once would reach only the length-6 branch,
                // and only box 6 would be written.
                binding.editTextMain.setText("${binding.editTextMain.text}$it")
            }
        }
    }

    /**
     * Boxes are cleared before the main field. Clearing box 6 makes the completion callback report
     * false, and clearing the main field then resets the cursor and backgrounds through
     * updateDigits("").
     */
    fun clearAllDigits() {
        binding.editTextDigit1.text.clear()
        binding.editTextDigit2.text.clear()
        binding.editTextDigit3.text.clear()
        binding.editTextDigit4.text.clear()
        binding.editTextDigit5.text.clear()
        binding.editTextDigit6.text.clear()
        binding.editTextMain.text.clear()
    }

    /**
     * An empty box is skipped rather than cleared again.
     */
    private fun EditText.clearText() {
        this.apply {
            if (this.text.isNullOrEmpty().not()) {
                text.clear()
            }
        }
    }

    companion object {
        /**
         * Matches an empty main field in updateDigits.
         */
        const val INITIAL_INDEX = 0
    }
}
