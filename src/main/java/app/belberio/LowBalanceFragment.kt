/*
 * Shows a low-balance dialog with a header, a description and a deposit-now button, and takes
 * their texts from localized strings. onCreate sets a title-less style, and onCreateView inflates
 * the layout and checks its required children before building the binding. onViewCreated then
 * fills the texts and gives the close icon and the deposit button click listeners, each built with
 * this fragment and the codes 0 and 1.
 */
package app.belberio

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

import app.ui.base.MainDialogFragment

import app.ui.binding.MultiLayoutBinding

import be.evvaria.meridianbet.common.R

import co.codemind.meridianbet.pe.R as AppR

import app.util.common.CommonUtils.setWindowBackgroundColor
import app.belberio.DismissClickListener as LowBalanceClickListener

class LowBalanceFragment : MainDialogFragment() {

    var binding: MultiLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is built, which is why it sits in onCreate. The
        // background call applies only if a dialog window already exists, because the ?. chain
        // skips it otherwise.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { setWindowBackgroundColor(Color.TRANSPARENT, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.dialog_low_balance, container, false)

        // Looks up a required child view; the first missing one fails with its resource name.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // image_view_alert is only checked for presence; a missing view throws with its ID in the
        // message.
        val iconView = findRequired<ImageView>(AppR.id.button_close)
        val buttonView = findRequired<Button>(AppR.id.button_deposit_now)
        findRequired<ImageView>(AppR.id.image_view_alert)
        val overlay = findRequired<View>(AppR.id.overlay)
        val titleView = findRequired<TextView>(AppR.id.text_view_description)
        // The header view is held as messageView and the description view as titleView, so the
        // texts set below follow the IDs, not these names.
        val messageView = findRequired<TextView>(AppR.id.text_view_header)
        val viewHeader = findRequired<View>(AppR.id.view_header)

        val root = view as ConstraintLayout
        binding = MultiLayoutBinding(root, iconView, buttonView, overlay, titleView, messageView, viewHeader)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            (messageView as TextView).text = getLocalizedString(R.string.low_balance_label)
            titleView.text = getLocalizedString(R.string.low_balance_description)
            (buttonView as Button).text = getLocalizedString(R.string.deposit_now)
        }

        binding!!.apply {
            (iconView as ImageView).setOnClickListener(LowBalanceClickListener(this@LowBalanceFragment, 0))

            (buttonView as Button).setOnClickListener(LowBalanceClickListener(this@LowBalanceFragment, 1))
        }
    }
}
