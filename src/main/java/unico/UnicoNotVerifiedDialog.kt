/*
 * The fragment sets its style in onCreate, inflates the shared not-verified layout in
 * onCreateView, then fills its texts and wires its three tap targets in onViewCreated.
 * accountInfoText is read only in onViewCreated. A caller must therefore set it before the view is
 * created, because a later change does not reach the header that is already shown.
 * AccountVerificationDialog uses the same layout and wiring with its own texts and drawables.
 */
package unico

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
import app.ui.base.BaseActivity
import app.ui.base.MainDialogFragment
import app.ui.binding.MultiLayoutBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import listeners.FastRegisterItemListener

/**
 * Account-not-verified dialog of the Unico markets (the Sumsub dialog's counterpart): its verify
 * item opens the Unico verification; the close icon and the cancel button just dismiss it.
 */
class UnicoNotVerifiedDialog : MainDialogFragment() {
    /**
     * The binding is set in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiLayoutBinding
    /**
     * This is the header text, passed through NameResolver.resolveAlias before it is shown. The
     * empty default stands for "use the Unico description".
     */
    var accountInfoText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only before it builds its dialog, so the call has to
        // stay in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)
        getDialog()?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's views are held as general types and cast in onViewCreated to Button,
        // TextView, ImageView and ItemFastRegister, so a different layout would make those casts
        // throw.
        binding = MultiLayoutBinding.inflateNotVerifiedDialog(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A text set by the caller is kept; only an empty one falls back to the default description.
        if (accountInfoText.isEmpty())
            accountInfoText = getLocalizedString(R.string.unico_account_info_desc)
        binding.titleView.text = getLocalizedString(R.string.unico_verify_account_info)
        (binding.buttonView as Button).text = getLocalizedString(R.string.unico_cancel)
        (binding.headerView as TextView).text = NameResolver.resolveAlias(accountInfoText)
        (binding.messageView as ItemFastRegister).setStatusStyle(
            R.drawable.fast_registar_item_bg_unico,
            R.drawable.ic_unico_icon,
            getLocalizedString(R.string.unico_verify)
        )
        (binding.messageView as ItemFastRegister).listener = FastRegisterItemListener {
            (activity as? BaseActivity)?.navigationController?.showVerification()
            // The dismiss runs even when the activity is not a BaseActivity or has no
            // navigationController. In that case the tap only closes the dialog.
            dismiss()
        }
        (binding.iconView as ImageView).setOnClickListener { dismiss() }
        (binding.buttonView as Button).setOnClickListener { dismiss() }
    }
}
