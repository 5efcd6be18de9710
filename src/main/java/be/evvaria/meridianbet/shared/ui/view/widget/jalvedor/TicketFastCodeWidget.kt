/*
 * Provides a quick-code entry box. The user types a code, and a find icon that is shown only while
 * the box holds text sends the code to listener as an OnFindQuickCode, then empties the box.
 * onFinishInflate has to run before anything else, because it inflates the layout, builds the
 * binding and wires the box, the close icon and the find icon; getInput and reset both read that
 * binding. Focus changes swap the box's border drawable. Taps on the box and on the close icon go
 * to TicketFastCodeClickListener with indices 0 and 1.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.pe.R
import app.format.NameResolver
import app.ui.binding.TicketFastCodeBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import app.jalvedor.listeners.TicketFastCodeClickListener
import jalvedor.ticket2.OnFindQuickCode
import app.format.NameResolver as TranslationManager

class TicketFastCodeWidget(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned only by onFinishInflate; getInput and reset throw
     * UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var binding: TicketFastCodeBinding
    val translator: (Int) -> String = TranslationManager.translator(context)
    /**
     * Receives an OnFindQuickCode when the find icon is tapped; while it is null, a tap only
     * clears the box.
     */
    var listener: ((Any) -> Unit)? = null


    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Called only from onFinishInflate, after the binding has been assigned.
     */
    private fun setEditText(controller: EditText) {
        controller.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // With this off, a long press does not start selecting the text in the box.
        controller.setTextIsSelectable(false)


        // Gaining focus swaps in the green border and losing it restores the placeholder border;
        // both drawables come from the common R, not the R imported here.
        controller.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.background =
                        ContextCompat.getDrawable(context, be.evvaria.meridianbet.common.R.drawable.bg_stroke_green)
                } else {
                    v.background =
                        ContextCompat.getDrawable(context, be.evvaria.meridianbet.common.R.drawable.bg_stroke_placeholder)
                }
            }
        // Tapping the box reports index 0, while the close icon reports index 1 to the same
        // listener class.
        controller.setOnClickListener(
            TicketFastCodeClickListener(this, 0)
        )
    }

    /**
     * Returns the live EditText, so callers can read or change the code directly.
     */
    fun getInput(): EditText {
        return binding.editTextQuickCode
    }

    /**
     * Clearing the text also goes through the text-change callback, which hides the find icon;
     * state sets only the widget's own visibility.
     */
    fun reset(state: Boolean) {
        binding.editTextQuickCode.setText("")
        binding.viewOverInput.visibility = View.GONE
        binding.progress.visibility = View.GONE
        setVisibleOrGone(state)
    }


    /**
     * Called only when the widget is inflated from XML, so a widget built in code never gets a
     * binding.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated unattached and then added, so its root becomes a child of this
        // widget and is the view cast to ConstraintLayout below.
        val view = LayoutInflater.from(context).inflate(
            R.layout.widget_ticket_fast_code, this, false
        )
        addView(view)

        // Binds the inflated views, failing on the first one that is missing
        var viewId = R.id.bottom_margin
        // viewId is reassigned before each lookup, so on a miss it names the view that failed.
        val bottomMargin = ViewBindings.findChildViewById<View>(view, viewId)
        if (bottomMargin != null) {
            viewId = R.id.edit_text_quick_code
            val editTextQuickCode = ViewBindings.findChildViewById<EditText>(view, viewId)
            if (editTextQuickCode != null) {
                viewId = R.id.image_view_close
                val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, viewId)
                if (imageViewClose != null) {
                    viewId = R.id.image_view_find_code
                    val imageViewFindCode = ViewBindings.findChildViewById<ImageView>(view, viewId)
                    if (imageViewFindCode != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws.
                        val root = view as ConstraintLayout
                        viewId = R.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, viewId)
                        if (progress != null) {
                            viewId = R.id.separator_2
                            val separator2 = ViewBindings.findChildViewById<View>(view, viewId)
                            if (separator2 != null) {
                                viewId = R.id.text_view_message
                                val textViewMessage = ViewBindings.findChildViewById<TextView>(view, viewId)
                                if (textViewMessage != null) {
                                    viewId = R.id.text_view_ticket_title_dialog
                                    val textViewTicketTitleDialog = ViewBindings.findChildViewById<TextView>(view, viewId)
                                    if (textViewTicketTitleDialog != null) {
                                        viewId = R.id.view_over_input
                                        val viewOverInput = ViewBindings.findChildViewById<View>(view, viewId)
                                        if (viewOverInput != null) {
                                            // Reached only after all nine lookups succeed.
                                            binding = TicketFastCodeBinding(
                                                root, bottomMargin, editTextQuickCode, imageViewClose,
                                                imageViewFindCode, progress, separator2, textViewMessage,
                                                textViewTicketTitleDialog, viewOverInput
                                            )
                                            // setEditText reads the binding, so it has to run
                                            // after the assignment above.
                                            setEditText(binding.editTextQuickCode)
                                            binding.textViewTicketTitleDialog.text =
                                                translator(be.evvaria.meridianbet.common.R.string.quick_code)
                                            binding.textViewMessage.text =
                                                translator(be.evvaria.meridianbet.common.R.string.quick_code_desc)
                                            // INVISIBLE keeps the icon's space in the layout, so
                                            // showing it later does not shift its neighbours; it
                                            // starts hidden because the box starts empty.
                                            binding.imageViewFindCode.visibility = View.INVISIBLE
                                            // Null or empty text hides the icon and any other text
                                            // shows it, so even a single typed space makes it
                                            // visible.
                                            binding.editTextQuickCode.addTextChangedCallback { onTextChange ->
                                                if (onTextChange.isNullOrEmpty()) {
                                                    binding.imageViewFindCode.visibility = View.INVISIBLE
                                                } else {
                                                    binding.imageViewFindCode.visibility = View.VISIBLE

                                                }
                                            }

                                            binding.editTextQuickCode.hint =
                                                translator(be.evvaria.meridianbet.common.R.string.insert_quick_code)
                                            // The close icon's taps go to the listener with index
                                            // 1.
                                            binding.imageViewClose.setOnClickListener(
                                                TicketFastCodeClickListener(this, 1)
                                            )
                                            // The typed code is looked up (OnFindQuickCode), then
                                            // the input is cleared, which in turn hides the icon
                                            // through the text callback.
                                            binding.imageViewFindCode.setOnClickListener {
                                                listener?.invoke(OnFindQuickCode(binding.editTextQuickCode.text.toString()))
                                                binding.editTextQuickCode.setText("")
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
