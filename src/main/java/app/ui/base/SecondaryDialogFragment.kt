/*
 * Dialog base like MainDialogFragment, but it builds its BackPressDialog with 1 and keeps no
 * navigator or host helpers.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

open class SecondaryDialogFragment : DialogFragment() {

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackPressDialog(this, requireContext(), theme, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).navigationController
    }
}
