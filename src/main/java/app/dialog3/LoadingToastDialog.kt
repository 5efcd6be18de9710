/*
 * Renders one of three states in a toast-style dialog with a transparent window, chosen by the
 * loading and error flags. While loading, one image and the progress bar show. Otherwise, one of
 * two other images shows next to the ok button. The flags and message are read once in
 * onViewCreated, so they must be set before the view is created, and later changes do not refresh
 * it. onCreateView requires seven views in order and builds a MultiLayoutBinding, throwing with
 * the first missing view's resource name.
 */
package app.dialog3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.MultiLayoutBinding
import app.ui.util.setVisibleOrInvisible
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR

class LoadingToastDialog : HiltFragmentBaseB() {

    lateinit var binding: MultiLayoutBinding

    /**
     * When true it overrides error: the button and the two non-loading images are hidden.
     */
    var loading: Boolean = false
    var message: String = ""
    var error: Boolean = false
    /**
     * Invoked by the ok button; when null the click does nothing, because the button never
     * dismisses the dialog itself.
     */
    var onButtonClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(AppR.layout.custom_toast_dialog, container, false)
        // Bind the required views, reporting the first one that is missing
        var missingId = AppR.id.button_ok
        val button = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_ok)
        if (button != null) {
            missingId = AppR.id.image_loading
            val loadingImage = ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_loading)
            if (loadingImage != null) {
                missingId = AppR.id.image_ok
                val okImage = ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_ok)
                if (okImage != null) {
                    missingId = AppR.id.image_warning
                    val warningImage = ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_warning)
                    if (warningImage != null) {
                        missingId = AppR.id.info_dialog
                        // info_dialog is the one required view that is not handed to
                        // MultiLayoutBinding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, AppR.id.info_dialog) != null) {
                            missingId = AppR.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, AppR.id.progress_bar)
                            if (progressBar != null) {
                                missingId = AppR.id.text_view_message
                                val messageText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_message)
                                if (messageText != null) {
                                    // The root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    val layout = rootView as ConstraintLayout
                                    binding = MultiLayoutBinding(layout, button, loadingImage, okImage, warningImage,
                                        progressBar, messageText)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; missingId names that view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each binding view is cast to the widget type its calls need; a view of another type
            // makes the cast throw ClassCastException.
            val okButton = buttonView as Button
            okButton.text = getLocalizedString(R.string.button_ok)
            (headerView as ImageView).setVisibleOrInvisible(!error && !loading)
            (messageView as ImageView).setVisibleOrInvisible(error && !loading)
            (iconView as ImageView).setVisibleOrInvisible(loading)
            titleView.text = message
            okButton.setOnClickListener {
                onButtonClick?.invoke()
            }
            // Traced: loading=true shows iconView and the progress bar and hides the button,
            // whatever error holds; loading=false with error=true shows messageView and the
            // button; both false show headerView and the button.
            okButton.setVisibleOrInvisible(!loading)
            (actionView as ProgressBar).setVisibleOrInvisible(loading)
        }
    }

}
