package dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.format.NameResolver
import app.ui.util.setVisibleOrInvisible
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR

/**
 * The toast-style message dialog on the custom_toast_dialog layout: the message with the ok image
 * and an ok button that runs onApprove and closes the dialog. With shouldCloseAfterFewSeconds it
 * also closes by itself after a few seconds. showDontShowAgain is carried for callers that offer
 * the option; this layout has no control for it.
 */
class CustomToastDialog : DialogFragment() {

    var message: String = ""
    var onApprove: (() -> Unit)? = null
    var shouldCloseAfterFewSeconds: Boolean = false
    var showDontShowAgain: Boolean = false

    private val handler = Handler(Looper.getMainLooper())
    private val autoClose = Runnable { if (isAdded) dismissAllowingStateLoss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.custom_toast_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(AppR.id.text_view_message).text = message
        view.requireViewById<ImageView>(AppR.id.image_ok).setVisibleOrInvisible(true)
        view.requireViewById<ImageView>(AppR.id.image_warning).setVisibleOrInvisible(false)
        view.requireViewById<ImageView>(AppR.id.image_loading).setVisibleOrInvisible(false)
        view.requireViewById<View>(AppR.id.progress_bar).setVisibleOrInvisible(false)
        val okButton = view.requireViewById<Button>(AppR.id.button_ok)
        okButton.text = NameResolver.resolveResourceName(R.string.button_ok, context)
        okButton.setOnClickListener {
            onApprove?.invoke()
            dismiss()
        }
        if (shouldCloseAfterFewSeconds) {
            handler.postDelayed(autoClose, AUTO_CLOSE_MILLIS)
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(autoClose)
        super.onDestroyView()
    }

    companion object {
        const val AUTO_CLOSE_MILLIS = 3000L
    }
}
