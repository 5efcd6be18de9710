/*
 * Small stateless Android helpers for dp conversion, screen width, visibility, text styling and
 * sizing, keyboard hiding, clipboard copying, number parsing and word wrapping. The background
 * helper stores drawable entry names in the view's tag, so it owns that tag. The JvmName lets Java
 * call them through ViewUtilsKt2.
 */
@file:JvmName("ViewUtilsKt2")

package app.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.payment.rows.AutocompleteTextWatcher

import be.evvaria.meridianbet.common.R

fun String.parseDoubleOrZero(): Double {
  try {
    if (trim().isEmpty()) return "0.0".toDouble()
    return toDouble()
  } catch (exc: java.lang.Exception) {
    return 0.0
  }
}

/**
 * Truncates toward zero: 3 dp at density 2.625 gives 7.875, returned as 7.
 */
fun Int.dpToPx(context: Context): Int {
  val density = context.resources.displayMetrics.density
  return (this * density).toInt()

}

/**
 * Rounds instead, so the same 3 dp at density 2.625 gives 8.
 */
fun dpToPxRounded(context: Context, dp: Float): Int {
  return Math.round(
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp,
      context.resources.displayMetrics
    )
  )
}

fun getHexColorFromResource(id: Int, context: Context?): String {
  return try {
    // Takes the six characters at indexes 3 to 8, which for a #AARRGGBB string is the RRGGBB part;
    // a null context or a string shorter than nine characters gives "000000".
    val res = context?.resources?.getString(id)?.substring(3..8)
    res ?: "000000"
  } catch (exc: Exception) {
    "000000"
  }
}

fun FragmentActivity?.getScreenWidth() : Int{
  // On API 30 and above the width is the current window's bounds; a null receiver leaves
  // everything null and returns 300.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val windowMetrics = this?.windowManager?.currentWindowMetrics
    val insets = windowMetrics?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
    val bounds = windowMetrics?.bounds
    // Insets are only taken off the fallback width, not off the real bounds
    return bounds?.width() ?: (300 - (insets?.left?:0) - (insets?.right?:0))
  } else {
    return try {
      val displayMetrics = DisplayMetrics()
      // With a null receiver getMetrics never runs and widthPixels stays 0; only a thrown
      // exception gives 800.
      this?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
      return displayMetrics.widthPixels
    }catch (exc:Exception){
      800
    }

  }
}

fun hideSoftInput(context:Context, view:View){
  var inputManager =  context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
}


fun EditText.addTextChangedCallback(onTextChanged: (String)->Unit){
   // Only the changed text reaches the callback; start, before and count are dropped.
   addTextChangedListener(AutocompleteTextWatcher{s,start,before,count->
    onTextChanged.invoke(s.toString())
  })
}

fun Drawable.clearDrawableColor(){
  when (this) {
    is GradientDrawable -> setColor(Color.TRANSPARENT)
    is ShapeDrawable -> paint.color = Color.TRANSPARENT
    is ColorDrawable -> color = Color.TRANSPARENT
  }
}

/**
 * The receiver is a drawable resource id; the tag remembers the last entry name, so a repeat call
 * with the same id skips setBackgroundResource.
 */
fun Int.setBackgroundResourceIfChanged(view: View){
  val drawableName = view.resources.getResourceEntryName(this)
  if (view.tag as? String == drawableName) return
  view.tag = drawableName
  view.setBackgroundResource(this)
}

fun TextView.highlightTextFrom(fullText: String, startIndex: Int) {
  val endIndex = fullText.length
  val spannable = SpannableString(fullText)
  // An index below 0 or at or past the length leaves the text plain; "Total 10" with index 6
  // reddens "10".
  if (startIndex >= 0 && startIndex < endIndex && endIndex <= fullText.length) {
    val color = Color.RED
    spannable.setSpan(
      ForegroundColorSpan(color),
      startIndex,
      endIndex,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
  text = spannable
}

fun TextView.setTextSizeForValue(value: Double) {
  // Boundaries are inclusive: 99.5 gets 16sp, 100.0 and -10.0 get 12sp.
  if (value >= 100 || value <= -10) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
  } else {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
  }
}

fun TextView.setSelectionTextColor(inTicket: Boolean) {
  val res = if (inTicket) R.color.selection_text_in_ticket else R.color.selection_text_default
  setTextColor(context.getColor(res))
}

fun TextView.clearTextIfHidden(enabled: Boolean) {
  // Enabled views keep their earlier text and click listener.
  if (!enabled) {
    text = ""
    setOnClickListener(null)
  }
}

fun TextView.underlineText() {
  paint?.isUnderlineText = true
}

fun View.setVisibleOrGone(visible: Boolean) {
  setVisibility(if (visible) View.VISIBLE else View.GONE)
}

/** VISIBLE when true, GONE when false. */
var View.visible: Boolean
  get() = visibility == View.VISIBLE
  set(value) = setVisibleOrGone(value)

/** Puts [text] on the clipboard as plain text. */
fun Activity.copyToClipboard(text: String) {
  (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText("", text))
}

/** Same as [View.setVisibleOrGone], called with the view as first argument. */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun View.setVisibleOrGoneIfChanged(visible: Boolean) {
  val visibility = if (visible) View.VISIBLE else View.GONE
  // Writes only when the visibility differs from the target.
  if (this.visibility != visibility) {
    this.visibility = visibility
  }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
  setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
}

/** Same as [View.setVisibleOrInvisible], called with the view as first argument. */
@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)

fun View.setVisibilityIfChanged(show: Boolean) {
  val visibility = if (show) View.VISIBLE else View.GONE
  if (this.visibility != visibility) {
    this.visibility = visibility
  }
}

/**
 * Greedy wrap counting one trailing space per word: with max 10, "aa bbbb ccccc" gives "aa bbbb
 * \nccccc ". An overlong first word makes the output start with a newline, and trailing spaces are
 * kept.
 */
fun wrapText(
  maxCharactersPerLine: Int,
  text: String,

  ): String {
  val formattedText = StringBuilder()
  val words = text.split(" ")
  var currentLineLength = 0

  words.forEach { word ->
    if (currentLineLength + word.length <= maxCharactersPerLine) {
      formattedText.append("$word ")
      currentLineLength += word.length + 1 // word length + space
    } else {
      formattedText.append("\n$word ")
      currentLineLength = word.length + 1
    }
  }

  return formattedText.toString()
}
