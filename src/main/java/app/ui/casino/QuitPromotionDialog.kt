package app.ui.casino

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MultiLayoutBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R

/**
 * Asks whether the player really wants to leave the running casino promotion. The answer goes to
 * onApprove: true for yes, false for no; either answer closes the dialog.
 */
class QuitPromotionDialog : BaseCasinoFragment() {

    lateinit var binding: MultiLayoutBinding
    var onApprove: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiLayoutBinding.inflateQuitPromotionProgress(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // button_no is bound as buttonView and button_yes as iconView.
        binding.buttonView.setOnClickListener(NavigationClickListener(this, 0))
        binding.iconView.setOnClickListener(NavigationClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCancelClick(dialog: QuitPromotionDialog) {
            dialog.onApprove?.invoke(false)
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(dialog: QuitPromotionDialog) {
            dialog.onApprove?.invoke(true)
            dialog.dismiss()
        }
    }
}
