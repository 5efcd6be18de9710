/*
 * Displays a message string in a bottom sheet with a transparent window and one icon made visible.
 * message is read once in onViewCreated, so it has to be assigned before the view is created.
 * onCreateView requires five views and builds a CardRowBinding from the root, one image and the
 * message text, throwing with the name of the first missing view. The two private extension
 * properties at the end give the binding's imageViewCheckbox and textViewTitle local names.
 */
package app.dialog3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.header.databinding.CardRowBinding
import app.ui.util.setVisibleOrInvisible
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR

class InfoDialog : HiltBottomSheetBaseB() {

    /**
     * Set only when every lookup in onCreateView succeeds; onViewCreated depends on that.
     */
    lateinit var binding: CardRowBinding

    var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(AppR.layout.custom_info_dialog, container, false)
        // Bind the required views, reporting the first one that is missing
        var missingId = AppR.id.button_ok
        // button_ok, image_warning and info_dialog are checked for presence only and never kept;
        // no click listener is set in this class.
        if (ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_ok) != null) {
            missingId = AppR.id.image_ok
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_ok)
            if (imageView != null) {
                missingId = AppR.id.image_warning
                if (ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_warning) != null) {
                    missingId = AppR.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, AppR.id.info_dialog) != null) {
                        missingId = AppR.id.text_view_message
                        val messageText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_message)
                        if (messageText != null) {
                            // The root must be a ConstraintLayout or the cast throws
                            // ClassCastException.
                            val layout = rootView as ConstraintLayout
                            binding = CardRowBinding(layout, imageView, messageText, 1)
                            return layout
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; missingId still holds the ID of that view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The icon is always made visible here, whatever message holds.
            iconView.setVisibleOrInvisible(true)
            valueText.text = message
        }
    }

}

/**
 * These aliases are private to this file and only rename existing binding properties.
 */
private val CardRowBinding.iconView get() = imageViewCheckbox
private val CardRowBinding.valueText get() = textViewTitle
