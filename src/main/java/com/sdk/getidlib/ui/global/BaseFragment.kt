/*
 * Base for the flow's screens: it inflates the view binding, keeps it while the view exists, and
 * runs setTranslation then setup once views are made. Toolbar, logo, loading and finish calls are
 * passed to the hosting GetIdActivity and do nothing under any other activity. Errors are shown as
 * an AlertDialog whose buttons run a callback or finish the activity.
 */
package com.sdk.getidlib.ui.global

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorRes

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener

/**
 * A screen of the flow, shown in GetIdActivity's container. The toolbar, the logo and the
 * loading overlay belong to the activity; a screen asks it for them.
 */
abstract class BaseFragment<VB : ViewBinding, P : BaseContract.Presenter<*>> : Fragment(), BaseContract.View {

    abstract val presenter: P
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null
    /**
     * Valid only from onCreateView to onDestroyView; reading it outside that window throws because
     * of !!.
     */
    val binding: VB get() = _binding!!

    /**
     * Null when the fragment is detached or hosted by another activity, which turns every host?.
     * call into a no-op.
     */
    private val host: GetIdActivity? get() = activity as? GetIdActivity

    /** Binds the presenter to the screen and fills it (called once its views exist). */
    abstract fun setup()

    /** Sets the screen's texts from the flow's translations. */
    abstract fun setTranslation()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set before setup, so subclasses that create views in setup must tolerate this
        // earlier call.
        setTranslation()
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment lives on.
        _binding = null
    }

    open fun onBackPressed() {
        presenter.onBackPressed()
    }

    fun setLogoImageView(imageView: ImageView) {
        host?.setLogoImageView(imageView)
    }

    override fun showLoading() {
        host?.showLoading()
    }

    override fun hideLoading() {
        host?.hideLoading()
    }

    override fun changeToolbarMode(mode: ActionBarMode) {
        host?.changeToolbarMode(mode)
    }

    override fun changeToolbarTitle(title: String) {
        host?.changeToolbarTitle(title)
    }

    override fun changeToolbarContentColor(color: String) {
        host?.changeToolbarContentColor(color)
    }

    override fun setLogo(logo: Logo?) {
        host?.setLogo(logo)
    }

    override fun finish() {
        host?.finish()
    }

    override fun changeToolbarContentColor(@ColorRes color: Int) {
        // Resolves the resource to an ARGB int and formats it as eight hex digits; for example
        // 0xFF112233 becomes "#FF112233", passed to the String overload.
        changeToolbarContentColor(String.format("#%08X", requireContext().getColor(color)))
    }

    override val viewContext: Context? get() = context

    override fun showErrorScreen(title: String, subtitle: String, positiveButtonText: String?, negativeButtonText: String?) {
        showErrorScreen(title, subtitle, positiveButtonText, negativeButtonText) {}
    }

    /**
     * The positive button runs onPositive and the negative one finishes the activity; either
     * button also dismisses the dialog, so the dismiss listener fires after both when this
     * fragment implements OnGlobalErrorDismissListener.
     */
    override fun showErrorScreen(title: String, subtitle: String, positiveButtonText: String?, negativeButtonText: String?, onPositive: () -> Unit) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(subtitle)
            .setPositiveButton(positiveButtonText) { _, _ -> onPositive() }
            .setNegativeButton(negativeButtonText) { _, _ -> finish() }
            .setOnDismissListener { (this as? OnGlobalErrorDismissListener)?.onGlobalErrorDismissed() }
            .show()
    }

    fun setToolbarBackgroundColor(@ColorRes color: Int) {
        host?.setToolbarBackgroundColor(color)
    }

    fun hideKeyboard() {
        // Without a view there is no window token, so nothing is hidden.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
