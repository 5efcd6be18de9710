/*
 * Panel where the user types a payout code and submits it. onFinishInflate inflates the layout,
 * sets the localised title, hint and button text, enables the submit button only while the field
 * holds text, and passes that text to listener on submit. setLoading swaps the button for a
 * progress bar and shows a view over the input. resetInput returns the panel to its idle state and
 * shows or hides it. The close icon only hides the widget.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.ui.binding.PayoutRetailTicketConfirmDialogBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import co.codemind.meridianbet.pe.R

class PayoutRetailTicketConfirmDialogWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(
        context,
        attrs
    ) {

    private lateinit var binding: PayoutRetailTicketConfirmDialogBinding

    val translator: (Int) -> String = NameResolver.translator(this.context)
    /**
     * Storage behind ticket, which reads and writes it directly.
     */
    var ticketId = ""
    var ticket: String
        get() = ticketId
        set(value) {
            ticketId = value
        }
    /**
     * Called on submit with the entered code as a String.
     */
    var listener: ((Any?) -> Unit)? = null

    fun getInput(): EditText {
        return binding.editTextQuickCode
    }

    /**
     * Clearing the text also disables submit, through the text callback. Hiding with visible false
     * also empties ticketId, while showing keeps it.
     */
    fun resetInput(visible: Boolean = true) {
        binding.editTextQuickCode.setText("")
        binding.viewOverInput.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.buttonSubmit.setVisibleOrInvisible(true)
        if (!visible)
            ticketId = ""
        setVisibleOrGone(visible)
    }

    /**
     * Example: setLoading(true) shows the overlay and the progress bar and hides the button, and
     * false reverses all three.
     */
    fun setLoading(value: Boolean){
        binding.viewOverInput.setVisibleOrGone(value)
        binding.progress.setVisibleOrInvisible(value)
        binding.buttonSubmit.setVisibleOrInvisible(value.not())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root =
            LayoutInflater.from(context).inflate(R.layout.widget_payout_retail_ticket, this, false)
        addView(root)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val bottomMargin = ViewBindings.findChildViewById<View>(root, R.id.bottom_margin)
            ?: throw missingView(R.id.bottom_margin)
        val buttonSubmit = ViewBindings.findChildViewById<Button>(root, R.id.button_submit)
            ?: throw missingView(R.id.button_submit)
        val editTextQuickCode = ViewBindings.findChildViewById<EditText>(root, R.id.edit_text_quick_code)
            ?: throw missingView(R.id.edit_text_quick_code)
        val imageViewClose = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view_close)
            ?: throw missingView(R.id.image_view_close)
        val constraintLayout = root as ConstraintLayout
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            ?: throw missingView(R.id.progress)
        val separator2 = ViewBindings.findChildViewById<View>(root, R.id.separator_2)
            ?: throw missingView(R.id.separator_2)
        val textViewTicketTitleDialog =
            ViewBindings.findChildViewById<TextView>(root, R.id.text_view_ticket_title_dialog)
                ?: throw missingView(R.id.text_view_ticket_title_dialog)
        val viewOverInput = ViewBindings.findChildViewById<View>(root, R.id.view_over_input)
            ?: throw missingView(R.id.view_over_input)
        binding = PayoutRetailTicketConfirmDialogBinding(
            constraintLayout,
            bottomMargin,
            buttonSubmit,
            editTextQuickCode,
            imageViewClose,
            progress,
            separator2,
            textViewTicketTitleDialog,
            viewOverInput
        )
        binding.textViewTicketTitleDialog.text =
            translator(be.evvaria.meridianbet.common.R.string.enter_payout_code)
        // The button is enabled only while the code is non-empty, so submit never sends an empty
        // string after the first edit.
        binding.editTextQuickCode.addTextChangedCallback {
            binding.buttonSubmit.isEnabled = it.isNotEmpty()
        }
        binding.editTextQuickCode.hint =
            translator(be.evvaria.meridianbet.common.R.string.enter_payout_code_input)
        binding.buttonSubmit.text =
            translator(be.evvaria.meridianbet.common.R.string.retail_payout)
        binding.buttonSubmit.setOnClickListener {
            listener?.invoke(binding.editTextQuickCode.text.toString())
        }
        // Closing only hides the panel and keeps the typed text and ticketId, unlike
        // resetInput(false).
        binding.imageViewClose.setOnClickListener { this.visibility = View.GONE }
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}
