package com.sdk.getidlib.presentation.global

import android.content.Context
import androidx.annotation.ColorRes

import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.ui.common.ActionBarMode

/** What every screen of the flow offers its presenter, and every presenter its screen. */
interface BaseContract {

    interface View {
        /** The screen's context while it is shown (null once it is gone). */
        val viewContext: Context? get() = null
        fun showLoading()
        fun hideLoading()
        fun changeToolbarMode(mode: ActionBarMode)
        fun changeToolbarTitle(title: String)
        fun changeToolbarContentColor(color: String)
        /** The toolbar's content in one of the SDK's colour resources. */
        fun changeToolbarContentColor(@ColorRes color: Int) {}
        fun setLogo(logo: Logo?)
        fun setAgreeButtonTitle(title: String) {}
        fun showErrorScreen(error: ViewErrorModel) {}
        /** An error with its texts: the positive button leaves the screen as it is, the negative one closes the flow. */
        fun showErrorScreen(title: String, subtitle: String, positiveButtonText: String?, negativeButtonText: String?) {}
        /** The same error, whose positive button runs onPositive. */
        fun showErrorScreen(title: String, subtitle: String, positiveButtonText: String?, negativeButtonText: String?, onPositive: () -> Unit) {}
        fun openAppSettings() {}
        fun finish()
    }

    interface Presenter<V : View> {
        // The presenters keep their screen in a property named view, whose JVM setter takes this name.
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("attachView")
        fun setView(view: V)
        fun onStart()
        fun onStop()
        fun onBackPressed()
        fun onClickAgree()
    }
}
