package app.dialog4

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener of a dialog's buttons: [action] runs only while the dialog is still added to its
 * host, so a late tap after dismissal does nothing.
 */
class DialogListener(private val dialog: DialogFragment, private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.isAdded) action()
    }
}
