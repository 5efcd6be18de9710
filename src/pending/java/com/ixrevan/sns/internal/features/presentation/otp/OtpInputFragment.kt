/*
 * Shows a one-time code entry screen and reports the user's actions to its view model. The
 * companion stores the client tag, strings key, optional screen name, document and params in the
 * arguments. The fragment then draws each state into the title, subtitle, resend link, pin input
 * and error text. Taps and completed pins reach the view model only through onRetry and
 * onPinEntered. The pin view's visibility acts as a first-render flag, so its one-time setup runs
 * once per view.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import compat.AppConfigHolder
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseFragment2
import com.ixrevan.sns.core.presentation.base.BaseStateFragment
import com.ixrevan.sns.core.widget.pincode.SNSPinView
import com.ixrevan.sns.internal.core.analytics.AnalyticsHelper
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.clearPin
import com.ixrevan.sns.internal.core.common.hideKeyboard
import com.ixrevan.sns.internal.core.common.localize
import com.ixrevan.sns.internal.core.common.setText
import com.ixrevan.sns.internal.core.common.viewProperty
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.util.TestEnvironment

internal class OtpInputFragment : BaseStateFragment<OtpInputViewModel.State, OtpInputViewModel>() {

    companion object {

        /**
         * A missing key gives an empty string rather than null.
         */
        fun getResultCode(bundle: Bundle) = bundle.getString("result_key_code") ?: ""
        /**
         * With no stored timestamp, the current time at the moment of the call is returned.
         */
        fun getResultTimestamp(bundle: Bundle) = bundle.getLong("result_key_timestamp", System.currentTimeMillis())

        /**
         * Both checks compare the integer result code read by BaseFragment2. The value 10 means
         * success and 11 means error, so any other code makes both false.
         */
        fun isOtpSuccess(bundle: Bundle) = BaseFragment2.getResultCode(bundle) == 10
        fun isOtpError(bundle: Bundle) = BaseFragment2.getResultCode(bundle) == 11

        /**
         * The screen name is only stored when it is non-null. Without it, screen falls back to
         * OtpConfirmationScreen.
         */
        fun newInstance(clientTag: String, doc: Document?, stringsKey: String, params: OtpInputParams, screenName: String? = null) = OtpInputFragment().apply {
            arguments = Bundle().apply {
                putString("arg_strings_key", stringsKey)
                putString("arg_client_tag", clientTag)
                screenName?.let {
                    putString("arg_screen_name", it)
                }
                putParcelable("arg_doc", doc)
                putParcelable("arg_otp_params", params)
            }
        }
    }

    override val layoutId: Int?
        get() = R.layout.sns_fragment_otp_input

    /**
     * The view model is scoped to this fragment, and its factory receives the same arguments
     * bundle built in newInstance.
     */
    override val viewModel: OtpInputViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { OtpInputViewModelFactory(this, arguments, serviceLocator) },
    )

    override val logTag: String
        get() = "SNSOtpInputFragment.${arguments?.getString("arg_client_tag")}"

    override val screen: Screen
        get() = (arguments?.getString("arg_screen_name")?.let { Screen.fromName(it) } ?: Screen.OtpConfirmationScreen)

    /**
     * If the arguments or the document are missing, this gives "TYPE_UNKNOWN".
     */
    override val idDocSetType: String
        get() = arguments?.let { AppConfigHolder.getParcelableCompat(it, "arg_doc", Document::class.java) }?.type?.idDocSetType() ?: "TYPE_UNKNOWN"

    private val tvTitle: TextView? by viewProperty(R.id.sns_title)
    private val tvSubtitle: TextView? by viewProperty(R.id.sns_subtitle)
    private val pinCode: SNSPinView? by viewProperty(R.id.sns_pin_code)
    private val tvResendCode: TextView? by viewProperty(R.id.sns_resend_verification_code)
    private val tvPidError: TextView? by viewProperty(R.id.sns_pin_error)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLoggers.v(logTag, "onCreate")
    }

    override fun handleState(state: OtpInputViewModel.State, savedInstanceState: Bundle?) {
        AppLoggers.v(logTag, "handleState: $state")
        tvTitle?.let {
            setText(it, state.title?.localize(requireContext()))
        }
        tvSubtitle?.let {
            setText(it, state.subtitle?.localize(requireContext()))
        }
        // In a test environment, any countdown text becomes a fixed string. A null resendCode
        // stays null.
        val text = state.resendCode?.let {
            if (TestEnvironment.isEnabled() && it.contains("Resend code in")) {
                "Resend code in TEST_PLACEHOLDER"
            } else it
        }
        tvResendCode?.let {
            setText(it, text)
        }
        tvResendCode?.isEnabled = state.resendEnabled
        // This runs on every state, but setOnClickListener replaces the earlier listener rather
        // than adding another.
        tvResendCode?.setOnClickListener {
            AnalyticsHelper.logEvent(analyticsDelegate, Screen.ConfirmationCodeScreen, idDocSetType, Control.RetryButton)
            viewModel.onRetry()
        }

        // remember whether the pin view was already shown
        val visible = pinCode?.visibility == View.VISIBLE

        pinCode?.visibility = View.VISIBLE

        if (!visible) {
            // set up the pin view only the first time it is shown
            pinCode?.clearPin()
            // The pin length is taken only on the first render, so a later state with a different
            // pinCount does not resize the view.
            pinCode?.itemCount = state.pinCount
            pinCode?.setOnTextCompleteListener { str ->
                viewModel.onPinEntered(str)

                pinCode?.hideKeyboard()
                return@setOnTextCompleteListener true
            }
            pinCode?.requestFocus()
        }
        // A null pidError clears both the message and the pin view's error mark.
        tvPidError?.text = state.pidError
        pinCode?.setError(state.pidError != null)
    }
}
