/*
 * Builds a yes/no confirmation dialog from the dialog_are_you_sure layout and packs its required
 * child views into a GamePlaceholderBinding. onCreateView inflates the layout and checks each
 * child in a fixed order, throwing on the first one missing. onViewCreated then fills the texts
 * from the header, message and title fields and attaches listeners to the close, no and yes
 * buttons. The fields are read only in onViewCreated, so callers must set them before the view is
 * created.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.setVisibleOrGone
import co.codemind.meridianbet.pe.R
import dagger.hilt.android.AndroidEntryPoint
import be.evvaria.meridianbet.common.R as CommonR

@AndroidEntryPoint
class AreYouSureDialog : HiltFragment() {

    lateinit var binding: GamePlaceholderBinding

    /**
     * These are plain fields rather than arguments in a Bundle, so a fragment the system recreates
     * starts again with empty strings.
     */
    var header: String = ""
    var message: String = ""
    var title: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window.requestFeature must run before the window receives its content, which is why it
        // is called here, before the view is returned. The ?. calls make it a no-op when there is
        // no dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Taps outside the dialog do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)

        val view = inflater.inflate(R.layout.dialog_are_you_sure, container, false)
        // missingId is moved to each ID just before that ID is looked up, so a null lookup falls
        // through to the throw carrying that ID. For example, if button_yes is absent, the chain
        // stops with missingId set to button_yes, and the message names it.
        var missingId = R.id.button_close
        val buttonClose = ViewBindings.findChildViewById<ImageView>(view, R.id.button_close)
        if (buttonClose != null) {
            missingId = R.id.button_no
            val buttonNo = ViewBindings.findChildViewById<Button>(view, R.id.button_no)
            if (buttonNo != null) {
                missingId = R.id.button_yes
                val buttonYes = ViewBindings.findChildViewById<Button>(view, R.id.button_yes)
                if (buttonYes != null) {
                    missingId = R.id.text_view_header
                    val textViewHeader = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
                    if (textViewHeader != null) {
                        missingId = R.id.text_view_message
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_message)
                        if (textViewMessage != null) {
                            missingId = R.id.text_view_title
                            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                            if (textViewTitle != null) {
                                missingId = R.id.view_header
                                val viewHeader = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                                if (viewHeader != null) {
                                    // The layout's root must be a ConstraintLayout; any other root
                                    // makes this cast throw a ClassCastException.
                                    val layout = view as ConstraintLayout
                                    binding = GamePlaceholderBinding(
                                        layout, buttonClose, buttonNo, buttonYes as View,
                                        textViewHeader, textViewMessage, textViewTitle, viewHeader, 0
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // package:type/name form for the error text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.textViewHeader as TextView).text = header
        val textViewMessage = binding.textViewMessage as TextView
        // The message view's visibility follows whether message is non-empty, so an empty message
        // leaves only the header and title.
        textViewMessage.setVisibleOrGone(message.isNotEmpty())
        textViewMessage.text = message
        (binding.textViewTitle as TextView).text = title

        (binding.actionButton as Button).text = NameResolver.resolveResourceName(CommonR.string.label_no, context)
        (binding.secondaryView as Button).text = NameResolver.resolveResourceName(CommonR.string.label_yes, context)

        binding.buttonClose.setOnClickListener(
            DialogListener(this) {
            }
        )

        binding.secondaryView.setOnClickListener(
            DialogListener(this) {
            }
        )

        binding.actionButton.setOnClickListener(
            DialogListener(this) {
            }
        )
    }
}

/**
 * File-private aliases that give the binding's numbered slots the names used in onViewCreated,
 * where slot 2 gets the label_no text and slot 3 the label_yes text. The same names in
 * ConfirmDialog.kt do not clash because each set is private to its file.
 */
private val GamePlaceholderBinding.buttonClose get() = viewPlaceholder1 as View
private val GamePlaceholderBinding.actionButton get() = viewPlaceholder2
private val GamePlaceholderBinding.secondaryView get() = viewPlaceholder3
private val GamePlaceholderBinding.textViewHeader get() = viewPlaceholder4
private val GamePlaceholderBinding.textViewMessage get() = viewPlaceholder5
private val GamePlaceholderBinding.textViewTitle get() = viewPlaceholder6
