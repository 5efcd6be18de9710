package errors

import androidx.fragment.app.Fragment
import app.core.model.FormErrorBase
import app.ui.base.BaseActivity

/**
 * Error display for fragments that are not MainDialogFragments (e.g. bottom sheets): the error is
 * handed to the host activity, which shows it as every other screen error.
 */
object ErrorHandling {
    @JvmStatic
    fun showError(fragment: Fragment, error: FormErrorBase?) {
        (fragment.activity as? BaseActivity)?.showError(error)
    }
}
