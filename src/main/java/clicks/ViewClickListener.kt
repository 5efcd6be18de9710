package clicks

import android.view.View
import app.itsme.RegistrationStepsDialog

/**
 * Click listener whose [kind] tells the control it serves: 19 is the registration dialog's
 * "Log in" link, which closes the dialog and opens the login screen.
 */
class ViewClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            19 -> {
                val dialog = owner as RegistrationStepsDialog
                dialog.dismiss()
                dialog.navigationController?.showLoginFragment()
            }
            else -> throw IllegalStateException("ViewClickListener: unknown kind $kind")
        }
    }
}
