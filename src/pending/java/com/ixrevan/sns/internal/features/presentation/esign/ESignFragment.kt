/*
 * Hosts an e-signature flow driven by ESignViewModel: each state passed to handleState decides
 * whether a form, an OTP input screen or a documents bottom sheet is shown, and it also binds the
 * continue button. The form fragment lives in this fragment's child manager inside the content
 * container. The OTP fragment goes through the parent fragment manager into the sns_child_content
 * container. OTP results return under the "esign_otp" result key registered in onCreate and reach
 * the view model as a code check or a resend request, while back presses are offered to the view
 * model first.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.core.widget.SNSCommonBottomSheetView
import com.ixrevan.sns.core.widget.SNSProgressBarView
import com.ixrevan.sns.core.widget.SNSWarningView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.FinishOptions
import com.ixrevan.sns.internal.core.common.ViewDelegates
import com.ixrevan.sns.internal.core.common.bind
import com.ixrevan.sns.internal.core.presentation.form.FormActions
import com.ixrevan.sns.internal.core.presentation.form.FormHost
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.otp.OtpInputFragment
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidLogger
import com.ixrevan.sns.internal.log.AppLoggers

internal class ESignFragment : BaseViewModelFragment<ESignViewModel.ESignState, ESignViewModel>(), FormHost {

    /**
     * Built lazily by the factory from the service locator and the arguments, which newInstance
     * fills with the document under ARG_DOCUMENT.
     */
    override val viewModel: ESignViewModel by viewModels {
        ESignViewModelFactory(this, serviceLocator, arguments)
    }

    /**
     * Inflated bottom sheet layout, kept so showBottomSheet inflates it once; hideBottomSheet
     * clears it, so the next showBottomSheet inflates it again.
     */
    private var bottomSheetContent: ViewGroup? = null
    /**
     * Analytics value of the last handled state. It starts null, so the first analytics change
     * only records the value and tracks no screen open.
     */
    private var lastScreen: ESignViewModel.ScreenAnalytics? = null
    val bottomSheet: SNSCommonBottomSheetView? by ViewDelegates.bindView(this, R.id.sns_esign_bottom_sheet)
    val button: Button? by ViewDelegates.bindView(this, R.id.sns_button)
    val content: ViewGroup? by ViewDelegates.bindView(this, R.id.sns_content)

    override val layoutId: Int get() = R.layout.sns_fragment_esign

    override val closePayload: Map<String, Any?> get() = viewModel.analyticsPayload

    override val openPayload: Map<String, Any?> get() = viewModel.analyticsPayload

    override val screen: Screen get() = viewModel.currentScreen

    // Form support
    override fun getFormActions(): FormActions = viewModel
    /**
     * Form host set type comes straight from the view model, as do the payloads and screen above.
     */
    override val idDocSetType: String get() = viewModel.idDocSetType

    fun getChildContentView(): ViewGroup? = view?.findViewById(R.id.sns_child_content)

    /**
     * Looks in the parent manager at the sns_child_content id, falling back to id 0 when the view
     * is gone.
     */
    fun getParentChildFragment(): Fragment? {
        val container = getChildContentView()
        return parentFragmentManager.findFragmentById(container?.id ?: 0)
    }

    /**
     * Returns null when the fragment in the content container is missing or is not a FormFragment.
     */
    fun getChildFormFragment(): FormFragment? {
        val container = content
        return childFragmentManager.findFragmentById(container?.id ?: 0) as? FormFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the parent manager because the OTP fragment is added there with the same
        // "esign_otp" key.
        parentFragmentManager.setFragmentResultListener("esign_otp", this) { _, result ->
            handleOtpInputResult(result)
        }
    }

    override fun onFinishCalled(finishReason: FinishOptions): Boolean {
        ESignLogger.logError("SNSESignFragment", "onFinishCalled: $finishReason")

        // A back press the view model reports as handled returns false without base handling;
        // otherwise, and for every other reason, the base class decides.
        return when (finishReason) {
            FinishOptions.BackPressed -> {
                if (viewModel.onBackPressed()) {
                    false
                } else {
                    super.onFinishCalled(finishReason)
                }
            }
            else -> super.onFinishCalled(finishReason)
        }
    }

    override fun handleEvent(event: BaseViewModel.ScreenEvent) {
        ESignLogger.logError("SNSESignFragment", "handleEvent: $event")
        when (event) {
            is ESignViewModel.OpenImage -> {
                // Opens the file at index 0 under the document preview screen with the doc name as
                // payload, then closes the sheet.
                appListener?.openFile(
                    event.file,
                    0,
                    idDocSetType,
                    screen = Screen.ESignDocumentPreviewScreen,
                    payload = mapOf("docName" to event.docName)
                )
                hideBottomSheet()
            }
            else -> super.handleEvent(event)
        }
    }

    fun hideBottomSheet() {
        ESignLogger.logError("SNSESignFragment", "hideBottomSheet")
        // The state callback is cleared first, so hiding the sheet cannot reach the view model's
        // shown or dismissed handlers.
        bottomSheet?.setStateCallback(null)
        bottomSheet?.hide()
        bottomSheet?.isVisible = false
        bottomSheetContent = null
    }

    /**
     * Removes whatever fragment sits in sns_child_content in the parent manager; does nothing if
     * it is empty.
     */
    fun removeCurrentFragment() {
        val currentFragment = getParentChildFragment()

        if (currentFragment != null) {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.remove(currentFragment)
            transaction.j()
        }
    }

    override fun handleState(state: ESignViewModel.ESignState, savedInstanceState: Bundle?) {
        with(state) {
            // Logs the state unless an OTP fragment is already shown and the state is still the
            // OTP view.
            if (!(getParentChildFragment() is OtpInputFragment && view is ESignViewModel.OtpView)) {
                ESignLogger.logError("SNSESignFragment", "$this")
            }

            // Loading is on for a LoadingView or when the state's loading flag is set.
            val needLoading = view is ESignViewModel.LoadingView || this.loading
            appListener?.onLoading(needLoading)

            // Example: states with analytics A then B: the first call returns early because
            // lastScreen is null, and lastScreen becomes A; the second logs A closed and tracks B
            // opened.
            if (analytics != lastScreen) {
                trackScreenChange(this)
                lastScreen = analytics
            }

            // Any view that is not full screen closes the sheet; full-screen views leave the sheet
            // as showBottomSheet set it.
            if (!view.isFullScreen) {
                hideBottomSheet()
            }

            // Only agreement, documents and OTP views change the content; other views keep what is
            // on screen.
            when (view) {
                is ESignViewModel.AgreementView, is ESignViewModel.DocumentsView -> showForm(view)
                is ESignViewModel.OtpView -> showOtpInput(view as ESignViewModel.OtpView)
            }

            // "button" here is the state's button model; the fragment's view is qualified
            this@ESignFragment.button?.bind(button)
            // The old listener is always cleared, and a new one is set only when the state has a
            // button model, so a null model leaves the button without a click handler.
            this@ESignFragment.button?.setOnClickListener(null)
            this@ESignFragment.button?.isEnabled = buttonEnabled
            if (button != null) {
                this@ESignFragment.button?.setOnClickListener {
                    analyticsDelegate.trackClick(
                        screen = viewModel.currentScreen,
                        idDocSetType = idDocSetType,
                        control = Control.ContinueButton,
                        data = viewModel.analyticsPayload
                    )
                    viewModel.onButtonClick()
                }
            }
        }
    }

    fun trackScreenChange(state: ESignViewModel.ESignState) {
        // Both the new analytics and the previous one are needed; the close is only logged, while
        // the open is also sent to analytics.
        val screen = state.analytics ?: return
        val lastScreen = lastScreen ?: return

        AppLoggers.i("SNSESignFragment", "Screen closed ${lastScreen.screen} ${lastScreen.payload}")

        EidLogger.logDebug("SNSESignFragment", "Screen changed ${screen.screen} ${screen.payload}")
        analyticsDelegate.trackScreenOpen(
            screen = screen.screen,
            idDocSetType = idDocSetType,
            data = screen.payload
        )
    }

    fun handleOtpInputResult(result: Bundle) {
        ESignLogger.logError("SNSESignFragment", "handleOtpInputResult: $result")

        // Code 10 forwards the entered code, or an empty string when the key is missing; 11
        // requests a resend; other codes are ignored.
        when (BaseFragment.getResultCode(result)) {
            10 -> {
                val code = result.getString("result_key_code").orEmpty()
                viewModel.onCheckCode(code)
            }
            11 -> {
                viewModel.onResendCode()
            }
        }
    }

    fun showOtpInput(stateView: ESignViewModel.OtpView) {
        val fragment = getParentChildFragment()
        // Returns early so repeated OTP states do not add the fragment again while it is visible.
        if (fragment is OtpInputFragment && fragment.isVisible) return

        // Without a document argument no OTP screen is shown at all.
        val document = viewModel.documentArg ?: return

        // Clears the container so the OTP fragment does not stack on a previous occupant.
        removeCurrentFragment()

        val otpFragment = OtpInputFragment.newInstance(
            type = "ESIGN",
            document = document,
            formId = "esign",
            params = OtpInputParams(
                phone = stateView.phone,
                otp = stateView.otp?.let {
                    OtpInputParams.Otp(
                        codeLength = it.codeLength,
                        timeoutMs = it.resendTtl
                    )
                },
                errorMessage = stateView.error
            )
        ).forResult(resultRequestKey = "esign_otp")

        val transaction = parentFragmentManager.beginTransaction()
        val container = getChildContentView()
        transaction.e(container?.id ?: 0, otpFragment, "SNSOtpInputFragment")
        // Added to the back stack under its tag, so back navigation can return from the OTP
        // screen.
        transaction.addToBackStack("SNSOtpInputFragment")
        transaction.h()
    }

    fun showForm(stateView: ESignViewModel.ViewState) {
        // Removes any OTP fragment from the parent container before the form is shown.
        removeCurrentFragment()

        // The form fragment is created only once and reused for later agreement and documents
        // states.
        if (getChildFormFragment() == null) {
            val transaction = childFragmentManager.beginTransaction()
            val container = content
            val tag = "SNSESignFragment"
            val fragment = FormFragment.FormFragmentFactory.create(tag, idDocSetType)
            transaction.e(container?.id ?: 0, fragment, null)
            transaction.j()
        }

        // Only the documents view drives the bottom sheet.
        if (stateView is ESignViewModel.DocumentsView) {
            showBottomSheet(stateView)
        }
    }

    fun showBottomSheet(stateView: ESignViewModel.DocumentsView) {
        // A documents view with no sheet model closes the sheet instead.
        val btsModel: ESignViewModel.DocumentsView.ESignBottomSheetModel = stateView.bottomSheet ?: run {
            hideBottomSheet()

            return
        }

        bottomSheet?.isVisible = true
        if (bottomSheetContent == null) {
            bottomSheetContent = bottomSheet?.inflate(R.layout.sns_esign_bottom_sheet) as ViewGroup?
        }

        // Re-set on each call: true reports the sheet shown; false reports it dismissed and hides
        // the view.
        bottomSheet?.setStateCallback {
            if (it) {
                viewModel.onBottomSheetShown()
            } else {
                viewModel.onBottomSheetDismissed()
                bottomSheet?.isVisible = false
            }
        }

        val snsButton = bottomSheetContent?.findViewById<Button>(R.id.sns_button)
        val snsTextView = bottomSheetContent?.findViewById<TextView>(R.id.sns_title)
        val progressBarView = bottomSheetContent?.findViewById<SNSProgressBarView>(R.id.sns_esign_bottom_progress_bar)
        val warningView = bottomSheetContent?.findViewById<SNSWarningView>(R.id.sns_warning)

        snsTextView?.bind(btsModel.title)
        // Progress shows only when the model asks for it; the warning hides when the error message
        // is null or empty.
        progressBarView?.isGone = !btsModel.progress
        warningView?.isGone = btsModel.errorMessage.isNullOrEmpty()
        warningView?.subtitle = btsModel.errorMessage
        warningView?.iconStart = AppInfo.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSCommonIcons.WARNING.imageName)
        snsButton?.bind(btsModel.button)
        // The listener is replaced on each bind, so only the latest model's click reaches the view
        // model.
        snsButton?.setOnClickListener {
            viewModel.onBottomSheetButtonClick()
        }

        bottomSheet?.show()
    }

    companion object {
        private const val ARG_DOCUMENT = "ARG_DOCUMENT"

        /**
         * The document is stored as a parcelable under ARG_DOCUMENT in a fresh arguments bundle.
         */
        fun newInstance(document: Document): ESignFragment = ESignFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_DOCUMENT, document) }
        }
    }
}
