/*
 * Shows a dismissible account-verification prompt built from the not-verified dialog layout. The
 * caller may set accountInfoText before the view is created, and an empty value falls back to a
 * localized default. The text is passed through NameResolver.resolveAlias before display. The
 * title, cancel button and verify item are all filled with localized strings, and every
 * interactive element only dismisses the dialog.
 */
package app.verification

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.format.NameResolver
import app.ui.base.MainDialogFragment
import app.ui.binding.MultiLayoutBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import listeners.FastRegisterItemListener

class SumsubVerifyDialog : MainDialogFragment() {
    private lateinit var binding: MultiLayoutBinding
    var accountInfoText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)
        // The transparent background is applied only if a dialog window already exists at this
        // point.
        getDialog()?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding that onViewCreated reads, so it must run first.
        binding = MultiLayoutBinding.inflateNotVerifiedDialog(
            inflater,
            container
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an empty value is replaced, so text set by the caller before view creation wins.
        if (accountInfoText.isEmpty())
            accountInfoText = getLocalizedString(R.string.sumsub_account_info_desc)
        binding.titleView.text = getLocalizedString(R.string.sumsub_verify_account_info)
        (binding.buttonView as Button).text = getLocalizedString(R.string.sumsub_cancel)
        (binding.headerView as TextView).text = NameResolver.resolveAlias(accountInfoText)
        (binding.messageView as ItemFastRegister).setStatusStyle(
            R.drawable.fast_registar_item_bg_sumsub,
            R.drawable.ic_sumsub_icon,
            getLocalizedString(R.string.sumsub_verify)
        )
        (binding.messageView as ItemFastRegister).listener = FastRegisterItemListener {
            // The verify item, close icon and cancel button all just dismiss; none of them reports
            // which one was chosen.
            dismiss()
        }
        (binding.iconView as ImageView).setOnClickListener {
            dismiss()
        }
        (binding.buttonView as Button).setOnClickListener {
            dismiss()
        }

    }

}
