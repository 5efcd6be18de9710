/*
 * Shows a lifetime net profit summary: a welcome line with the first name, an account line with
 * the account ID, and the formatted amount with a currency symbol. profile is read once in
 * onViewCreated and has to be assigned before the view is created. While it is null, each
 * interpolated value prints as the literal text null. The ok button, dismiss() and a cancel all
 * end in dismissQueuedDialog with the same key, so the queue is told the dialog closed whichever
 * way it happened.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.format.TicketFormatUtils
import app.ui.binding.ListItemBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import co.codemind.meridianbet.pe.R as AppR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetBalanceDialog : HiltFragmentBaseA() {

    lateinit var binding: ListItemBinding

    /**
     * Nullable; onViewCreated never checks it, it only uses ?. inside the string templates.
     */
    var profile: LifetimeNetProfitUI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(AppR.layout.custom_total_net_balance_dialog, container, false)
        // Bind the required views, reporting the first one that is missing
        var missingId = AppR.id.button_ok
        val button = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_ok)
        if (button != null) {
            missingId = AppR.id.image_ok
            // image_ok only has to exist; the binding does not receive it.
            if (ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_ok) != null) {
                missingId = AppR.id.info_dialog
                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, AppR.id.info_dialog) != null) {
                    missingId = AppR.id.text_view_balance
                    val balanceText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_balance)
                    if (balanceText != null) {
                        missingId = AppR.id.text_view_message
                        val messageText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_message)
                        if (messageText != null) {
                            missingId = AppR.id.text_view_welcome
                            val welcomeText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_welcome)
                            if (welcomeText != null) {
                                // The cast requires a ConstraintLayout root.
                                val layout = rootView as ConstraintLayout
                                binding = ListItemBinding(layout, button, balanceText, messageText, welcomeText, 1)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the failed lookup's ID for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Suppressed because the texts are built by joining localized strings with profile values.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val okButton = item1 as Button
            okButton.text = getLocalizedString(R.string.button_ok)
            (item2 as TextView).text = "${getLocalizedString(R.string.nb_welcome)} ${profile?.firstName}"
            (itemView as TextView).text = "${getLocalizedString(R.string.nb_account_id)} ${profile?.accountId} ${getLocalizedString(R.string.nb_total_balance)}"
            // With profile null the let gives null, so the amount prints as null, and
            // currencySymbol receives a null currency.
            textView.text = "${profile?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it.lifetimeNetProfit) }} ${TicketFormatUtils.currencySymbol(profile?.currency)}"
            okButton.setOnClickListener {
                dismiss()
            }
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }
    }

    /**
     * dismiss() also reports the close to the queue under the same key used in onCancel.
     */
    override fun dismiss() {
        super.dismiss()
        dismissQueuedDialog("DIALOG_NET_BALANCE")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // An outside tap cancels without dismiss(), so the queue entry is freed here.
        dismissQueuedDialog("DIALOG_NET_BALANCE")
    }

}
