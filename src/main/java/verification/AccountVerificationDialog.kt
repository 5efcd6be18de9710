/*
 * The fragment has the same lifecycle as UnicoNotVerifiedDialog: it sets its style in onCreate,
 * inflates the shared not-verified layout in onCreateView, and fills and wires the views in
 * onViewCreated. No text comes from the caller here: the title, header, button and verify item all
 * take their texts from string resources. The verify item uses the Blinking drawables.
 */
package verification

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.base.BaseActivity
import app.ui.base.MainDialogFragment
import app.ui.binding.MultiLayoutBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import listeners.FastRegisterItemListener

/**
 * The app's own verify-your-account dialog (DialogManager's DIALOG_VERIFICATION_USER, for markets
 * without Sumsub, Blinking or itsme): its verify item opens the account verification screen; the
 * close icon and the close button just dismiss it.
 */
class AccountVerificationDialog : MainDialogFragment() {
    /**
     * The binding is assigned in onCreateView, so it must not be read before that step.
     */
    private lateinit var binding: MultiLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before DialogFragment creates its dialog, which is why it is
        // called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)
        getDialog()?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The views are cast to concrete widget types in onViewCreated, so the inflated layout has
        // to supply those types.
        binding = MultiLayoutBinding.inflateNotVerifiedDialog(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set on every view creation, so a dialog whose view is created again shows
        // them again.
        binding.titleView.text = getLocalizedString(R.string.verify_account_info)
        (binding.headerView as TextView).text = getLocalizedString(R.string.verify_account_info_desc)
        (binding.buttonView as Button).text = getLocalizedString(R.string.label_dialog_close)
        (binding.messageView as ItemFastRegister).setStatusStyle(
            R.drawable.fast_registar_item_bg_blinking,
            R.drawable.blinking_main,
            getLocalizedString(R.string.fast_register_verify)
        )
        (binding.messageView as ItemFastRegister).listener = FastRegisterItemListener {
            (activity as? BaseActivity)?.navigationController?.showVerification()
            // The safe cast means the dialog closes even when no navigationController is reached.
            dismiss()
        }
        (binding.iconView as ImageView).setOnClickListener { dismiss() }
        (binding.buttonView as Button).setOnClickListener { dismiss() }
    }
}
