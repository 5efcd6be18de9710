/*
 * Shows a yes/no confirmation dialog with a localized title and the caller's message. Tapping yes
 * calls confirmListener and then closes; tapping no only closes. Callers must set message before
 * the view is created, and confirmListener before yes can be tapped.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.binding.MultiLayoutBinding
import app.util.common.CommonUtils
import jalvedor.ticket2.JalvedorViewTypes
import jalvedor.ticket2.JalvedorViewTypes.INSTANCE as JalvedorViewTypes
import be.evvaria.meridianbet.common.R

class ConfirmBonusDialog : HiltBaseFragment() {

    private lateinit var binding: MultiLayoutBinding
    /**
     * This is lateinit, so tapping yes before it is assigned throws. It always receives the same
     * imported instance and never gets null from this class.
     */
    lateinit var confirmListener: (bonus: JalvedorViewTypes?) -> Unit
    /**
     * This is read only once, in onViewCreated, so later changes are not shown in an open dialog.
     */
    var message: String = ""

    fun dismissDialog() {
        super.dismiss()
    }

    fun confirmAndDismiss() {
        // The listener runs before dismissal, so it still runs while the fragment is attached.
        confirmListener(JalvedorViewTypes)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built, so that the window can
        // use it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)
        // The dialog may not exist yet at this point; if it doesn't, the ?. chain skips the
        // transparent background.
        dialog?.window?.run {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiLayoutBinding.inflateNotVerifiedDialog(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // buttonView acts as the no button and iconView as the yes button; each is cast to Button
        // for its label and click handler.
        binding.titleView.text = getLocalizedString(R.string.bonus_condition_validation)
        (binding.headerView as TextView).text =
            message
        (binding.buttonView as Button).text = getLocalizedString(R.string.no_label)
        (binding.iconView as Button).text = getLocalizedString(R.string.yes_label)

        (binding.buttonView as Button).setOnClickListener { dismissDialog() }
        (binding.iconView as Button).setOnClickListener { confirmAndDismiss() }
    }
}
