/*
 * Base fragment that gives plain screens the same host helpers as the dialog base. It takes the
 * activity's navigator in onViewCreated and forwards errors, toasts and progress to the host
 * BaseActivity.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.core.model.FormErrorBase
import app.format.NameResolver
import app.navigation.MainNavigator
import app.ui.util.DialogNavigator

@Suppress("DEPRECATION")
open class NavigationFragment : Fragment() {

    @JvmField
    var navigationController: MainNavigator? = null
    val hostActivity: BaseActivity? get() = activity as? BaseActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationController = (activity as BaseActivity).navigationController
    }

    fun displayError(it: FormErrorBase) {
        (activity as BaseActivity?)?.showError(it)
    }

    /**
     * Unlike displayError, this does nothing for a host that is not a BaseActivity, and it accepts
     * a null error.
     */
    fun showError(error: FormErrorBase?) {
        (activity as? BaseActivity)?.showError(error)
    }

    fun showToast(message: String) {
        activity?.let { with(DialogNavigator) { it.showCustomToast(message) } }
    }

    fun showProgress(show: Boolean) {
        // Also runs when detached; the safe cast then yields null and nothing is shown.
        activity.let { (it as? BaseActivity)?.showProgress(show) }
    }

    fun getLocalizedString(resId: Int): String {
        return NameResolver.resolveResourceName(resId, context)
    }
}
