package codeinput

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget

/**
 * Clicks on the verification code widget's links: kind 0 pastes the code from the clipboard (only
 * a six-character code is taken, see VerificationCodeWidget.setText), any other kind asks the
 * widget's callback to resend the code.
 */
class CodeClickListener(
    private val widget: VerificationCodeWidget,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val clipboard = widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val code = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                if (code != null) {
                    widget.setText(code)
                }
            }
            else -> widget.callback?.onResendCode()
        }
    }
}
