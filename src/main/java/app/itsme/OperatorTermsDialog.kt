/*
 * Shows a block of terms text in an untitled dialog with a close icon. onCreateView inflates the
 * layout, requires three children to exist and builds the binding from the root and two of them.
 * onViewCreated then uses that binding to make the icon dismiss the dialog and to put termsText on
 * screen. termsText must therefore be set before the view is created, because it is read only
 * once, at that point.
 */
package app.itsme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.header.databinding.CardRowBinding
import be.evvaria.meridianbet.common.R

class OperatorTermsDialog : HiltConfirmFragment() {
    /**
     * Assigned only in onCreateView, so touching it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardRowBinding
    /**
     * A null value leaves the text view empty.
     */
    var termsText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.dialog_show_yettel_terms, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        var missingId = co.codemind.meridianbet.pe.R.id.btn_close
        val closeButton: ImageView? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.btn_close)
        if (closeButton != null) {
            missingId = co.codemind.meridianbet.pe.R.id.text_view_data
            val dataText: TextView? = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_data)
            if (dataText != null) {
                missingId = co.codemind.meridianbet.pe.R.id.txt_dialog_label
                // The label is only checked for presence and is not passed into the binding.
                if (ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.txt_dialog_label) != null) {
                    val layout = view as ConstraintLayout
                    binding = CardRowBinding(layout, closeButton, dataText, 2)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Any missing child aborts view creation with the name of the first one not found, so the
        // dialog never appears with a partial layout.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            imageViewCheckbox.setOnClickListener {
                dismiss()
            }
            textViewTitle.text = termsText
        }
    }

    /**
     * Has the same effect as tapping the close icon.
     */
    fun closeDialog() {
        this.dismiss()
    }
}
