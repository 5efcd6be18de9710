/*
 * Shows the MRTD chip reading step. The view model emits NfcPopupModels states, and renderState
 * passes each one to a show method that sets texts, visibility and animations; the screen replies
 * with ReadEvent events. Reading starts in showPreparing through appListener, which forwards each
 * read tag as TagRead. It stops on the NFC-disabled dialog, on success, on failure and in onStop.
 * When AppInfo.instructionsViewHandler returns a view for a scene, that view fills
 * customViewContainer in place of the built-in instructions, progress and status views.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.listener.SNSInstructionsViewHandler
import com.ixrevan.sns.core.presentation.base.BaseStepFragment
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.core.widget.SNSDotsProgressView
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.databinding.MrtdReadBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.trackStepClick
import com.ixrevan.sns.internal.core.analytics.trackStepOpened
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.FinishOptions
import com.ixrevan.sns.internal.core.common.viewProperty
import com.ixrevan.sns.internal.core.presentation.common.NfcDialogHandler
import com.ixrevan.sns.internal.core.presentation.intro.IntroScene
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.model.common.DocumentCatalogItem
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocument
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithData
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithoutData
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import java.util.concurrent.TimeUnit
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel.NfcPopupModels

internal class MrtdReadFragment : BaseStepFragment<MrtdReadBinding, SNSMRTDReadViewModel.NfcPopupModels, SNSMRTDReadViewModel>() {

    private val hostProvider = HostFragmentProvider(this)
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so storeOwner must be first read from one thread
     * only, normally the main thread.
     */
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(hostProvider))

    /**
     * The view model is built by MrtdReadViewModelFactory on the first access of viewModel. It
     * gets this fragment, serviceLocator and the same arguments bundle that holds the document,
     * and it is kept in the store reached through storeOwner.
     */
    private val viewModelLazy = ViewModelLazy(SNSMRTDReadViewModel::class, ViewModelStoreProvider(storeOwner), {
        MrtdReadViewModelFactory(this, serviceLocator, arguments)
    }, CreationExtrasProvider(null, storeOwner))

    override val viewModel: SNSMRTDReadViewModel by viewModelLazy

    override val idDocSetType: String get() = document.step.type.value

    /**
     * The when over the document needs no else branch, so MrtdDocument has exactly these two
     * subtypes. A MrtdDocumentWithoutData gives the payload {"reader" to "kinegram"}.
     */
    override val openPayload: Map<String, String> get() {
        val readerType = when (document) {
            is MrtdDocumentWithData -> "basic"
            is MrtdDocumentWithoutData -> "kinegram"
        }
        return mapOf("reader" to readerType)
    }

    /**
     * Resolved once, on first access, from the key written by newInstance; both places must use
     * the same key string.
     */
    private val documentLazy: Lazy<MrtdDocument?> = lazy {
        arguments?.let { BundleCompat.getParcelable(it, "ARGS_MRTD_DOCUMENT", MrtdDocument::class.java) }
    }
    /**
     * Precondition: the arguments must carry a parcelable MrtdDocument under that key. If they do
     * not, the cast of null to the non-null type throws on every read.
     */
    val document: MrtdDocument
        get() = documentLazy.value as MrtdDocument

    /**
     * The handler is tagged "SumSubMRTD" and gets a reference back to this fragment. onCreate
     * calls init on it before any state can call isNfcEnabled or showDialog.
     */
    internal val nfcDialogHandler by NfcDialogHandler("SumSubMRTD", NfcStateReference(this))

    /**
     * These view lookups are nullable, so every use below goes through a safe call and silently
     * does nothing when a view is missing.
     */
    private val title: TextView? by viewProperty(R.id.sns_title)
    private val subtitle: TextView? by viewProperty(R.id.sns_subtitle)
    private val hint: TextView? by viewProperty(R.id.sns_hint)
    internal val instructions: SNSMrtdInstructionView? by viewProperty(R.id.sns_instructions)
    internal val status: ImageView? by viewProperty(R.id.sns_status)
    val dotProgress: SNSDotsProgressView? by viewProperty(R.id.sns_reading_progress)
    private val primaryButton: Button? by viewProperty(R.id.sns_primary_button)
    private val secondaryButton: Button? by viewProperty(R.id.sns_secondary_button)
    val customViewContainer: FrameLayout? by viewProperty(R.id.sns_custom_view)

    /**
     * Holds the exit dialog while it is open, so showExitDialog can refuse to stack a second one.
     * The dismiss listener and onDestroyView clear it.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * The state most recently rendered, used by updateNfcEnabled; null before the first render and
     * after onStop.
     */
    private var lastState: SNSMRTDReadViewModel.NfcPopupModels? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsDelegate.trackStepOpened(screen, idDocSetType)
        ThemeHelper.currentTheme()

        // Buttons and instructions stay hidden until a state arrives and decides what they show.
        primaryButton?.visibility = View.INVISIBLE
        secondaryButton?.visibility = View.INVISIBLE
        instructions?.visibility = View.INVISIBLE

        // A residence permit card or a visa card gets the Card instruction type; any other
        // idDocType, such as a passport code, gets Other.
        instructions?.init(
            when (document.idDocType) {
                DocumentCatalogItem.RESIDENCE_PERMIT_CARD.value,
                DocumentCatalogItem.VISA_CARD.value,
                -> SNSMrtdInstructionView.Type.Card
                else -> SNSMrtdInstructionView.Type.Other
            }
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MrtdReadBinding = MrtdReadBinding.inflate(inflater, container, false)

    /**
     * Each state maps to exactly one show method. The when has no else branch, so a new
     * NfcPopupModels subtype must be handled here.
     */
    override fun renderState(
        state: SNSMRTDReadViewModel.NfcPopupModels,
        savedInstanceState: Bundle?
    ) {
        AppLoggers.d("SumSubMRTD", "MRTD screen: state=$state")
        when (state) {
            NfcPopupModels.Initial -> showIdle()
            NfcPopupModels.CheckingNfc -> checkNfc()
            is NfcPopupModels.NfcDisabledDialog -> showReadRequest(state)
            is NfcPopupModels.ExitConfirmDialog -> showExitDialog(state)
            is NfcPopupModels.MrtdPrompt -> showPreparing(state)
            is NfcPopupModels.ScanningHint -> showScanning(state)
            is NfcPopupModels.SubmittedMessage -> showSubmitted(state)
            is NfcPopupModels.ReaderErrorDialog -> showFailure(state)
        }
        // Recorded after the handler runs, so updateNfcEnabled compares against what is on screen
        // now.
        lastState = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nfcDialogHandler.init()
    }

    /**
     * Dismissing before super.onDestroyView fires the dismiss listener, which tracks the closed
     * popup and nulls exitDialog, so no dialog outlives the view.
     */
    override fun onDestroyView() {
        exitDialog?.dismiss()
        exitDialog = null
        super.onDestroyView()
        instructions?.stopAnimation()
    }

    /**
     * Stops the reader so tags are not read while the screen is not visible. Clearing lastState
     * makes updateNfcEnabled ignore NFC changes until the next render.
     */
    override fun onStop() {
        appListener?.stopNfcReading()
        lastState = null
        super.onStop()
    }

    /**
     * Turns the current NFC adapter state into an event: enabled gives StartReading and disabled
     * gives StopReading. The view model then picks the next state.
     */
    fun checkNfc() {
        val event = when (nfcDialogHandler.isNfcEnabled()) {
            true -> SNSMRTDReadViewModel.ReadEvent.StartReading
            false -> SNSMRTDReadViewModel.ReadEvent.StopReading
        }
        viewModel.onEvent(event)
    }

    /**
     * Two cases trigger an event; everything else is ignored. With NfcDisabledDialog shown and NFC
     * switched on, it sends StartReading. With any rendered state other than Initial, such as
     * ScanningHint, and NFC switched off, it sends StopReading. With lastState null or Initial, or
     * NFC turned on in any other state, nothing is sent.
     */
    internal fun updateNfcEnabled(enabled: Boolean) {
        val state = lastState
        when {
            state is NfcPopupModels.NfcDisabledDialog && enabled -> viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.StartReading)
            state != null && state != NfcPopupModels.Initial && !enabled -> viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.StopReading)
        }
    }

    /**
     * Resets the instruction animation and reports Idle back to the view model.
     */
    fun showIdle() {
        instructions?.visibility = View.INVISIBLE
        instructions?.stopAnimation()
        viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.Idle)
    }

    fun showReadRequest(
        state: SNSMRTDReadViewModel.NfcPopupModels.NfcDisabledDialog
    ) {
        // Reading is stopped before the NFC prompt is shown, because no tag can arrive while NFC
        // is off. updateNfcEnabled restarts reading once NFC returns.
        appListener?.stopNfcReading()
        nfcDialogHandler.showDialog(NfcPopupBuilder(this, state))
    }

    fun showExitDialog(
        state: SNSMRTDReadViewModel.NfcPopupModels.ExitConfirmDialog
    ) {
        // A repeated ExitConfirmDialog render while one dialog is open is ignored. Otherwise a
        // second dialog would be stacked and the first reference lost.
        if (exitDialog != null) return

        val payload = mapOf("fromScreen" to screen)

        val dialog = SNSAlertDialogBuilder(requireActivity())
            .setMessage(state.message)
            .setPositiveButton(state.confirmText) { _, _ ->
                analyticsDelegate.trackClick(
                    Screen.MrtdExitPopup,
                    idDocSetType,
                    Control.ConfirmButton,
                    payload
                )
                // Confirming ends the step through the view model; the dialog then closes and the
                // dismiss listener runs.
                viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.Finish)
            }
            .setNegativeButton(state.cancelText) { dialogInterface, _ ->
                analyticsDelegate.trackClick(
                    Screen.MrtdExitPopup,
                    idDocSetType,
                    Control.CancelButton,
                    payload
                )
                dialogInterface.dismiss()
                // Cancelling re-runs the NFC check, so the view model resumes reading if NFC is on
                // or goes to the disabled path if it is off.
                checkNfc()
            }
            .setOnDismissListener {
                analyticsDelegate.trackScreenClosed(Screen.MrtdExitPopup, payload)
                // Cleared here so a later ExitConfirmDialog state can open a new dialog.
                exitDialog = null
            }
            .setCancelable(false)
            .create()

        // Not cancelable, so only its two buttons or onDestroyView close it, and each path goes
        // through the dismiss listener.
        analyticsDelegate.trackScreenShown(Screen.MrtdExitPopup, payload)
        exitDialog = dialog
        dialog.show()
    }

    fun showPreparing(
        state: SNSMRTDReadViewModel.NfcPopupModels.MrtdPrompt
    ) {
        title?.visibility = View.VISIBLE
        title?.text = state.title
        subtitle?.visibility = View.VISIBLE
        subtitle?.text = state.subtitle
        hint?.visibility = View.VISIBLE
        hint?.text = state.hint
        primaryButton?.visibility = View.INVISIBLE

        // The host can supply its own view for the MRTD_PREPARING scene. When it returns one, that
        // view replaces the built-in instruction animation for this state.
        val iconsProvider = AppInfo.instructionsViewHandler
        val iconsView = iconsProvider?.let {
            it.onVerificationStep(
                requireContext(),
                "IDENTITY",
                document.idDocType,
                IntroScene.MRTD_PREPARING.sceneName,
                SNSInstructionsViewHandler.Position.FULLSCREEN.value,
                document.countryCode
            )
        }
        when {
            iconsView != null -> {
                // The container is cleared first so it holds only the current scene's view, never
                // views left from earlier states.
                customViewContainer?.removeAllViews()
                customViewContainer?.addView(iconsView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                customViewContainer?.visibility = View.VISIBLE
                instructions?.visibility = View.INVISIBLE
            }
            else -> {
                customViewContainer?.visibility = View.INVISIBLE
                instructions?.visibility = View.VISIBLE
                // Stopping before starting restarts the animation from INITIAL even if it was
                // already running.
                instructions?.stopAnimation()
                instructions?.startAnimation(SNSMrtdInstructionView.State.INITIAL)
            }
        }

        status?.visibility = View.INVISIBLE
        dotProgress?.visibility = View.INVISIBLE

        // Each tag the reader delivers is passed to the view model as a TagRead event. Reading
        // continues until a later state or onStop calls stopNfcReading.
        appListener?.startNfcReading { tag ->
            viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.TagRead(tag))
        }
    }

    /**
     * Shows read progress. The dot progress bar and PROGRESS animation appear only when the host
     * supplies no view for the MRTD_SCANNING scene.
     */
    fun showScanning(
        state: SNSMRTDReadViewModel.NfcPopupModels.ScanningHint
    ) {
        title?.visibility = View.VISIBLE
        title?.text = state.title
        subtitle?.visibility = View.VISIBLE
        subtitle?.text = state.subtitle
        hint?.visibility = View.VISIBLE
        hint?.text = state.hint
        primaryButton?.visibility = View.INVISIBLE
        instructions?.visibility = View.INVISIBLE
        status?.visibility = View.INVISIBLE

        val docCode = document.idDocType
        val countryCode = document.countryCode
        val iconsProvider = AppInfo.instructionsViewHandler
        val iconsView = iconsProvider?.let {
            it.onVerificationStep(
                requireContext(),
                "IDENTITY",
                docCode,
                IntroScene.MRTD_SCANNING.sceneName,
                SNSInstructionsViewHandler.Position.FULLSCREEN.value,
                countryCode
            )
        }

        when {
            iconsView != null -> {
                customViewContainer?.removeAllViews()
                customViewContainer?.addView(iconsView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                customViewContainer?.visibility = View.VISIBLE
                dotProgress?.visibility = View.INVISIBLE
                instructions?.visibility = View.INVISIBLE
            }
            else -> {
                dotProgress?.visibility = View.VISIBLE
                // state.progress drives the dot bar on every ScanningHint render, so progress is
                // only as fine as the states the view model emits.
                dotProgress?.setProgress(state.progress)
                instructions?.visibility = View.VISIBLE

                instructions?.startAnimation(SNSMrtdInstructionView.State.PROGRESS)
            }
        }
    }

    /**
     * Shows success, then finishes the step on a timer; reading is stopped first since the chip
     * data is already submitted.
     */
    fun showSubmitted(
        state: SNSMRTDReadViewModel.NfcPopupModels.SubmittedMessage
    ) {
        appListener?.stopNfcReading()

        title?.visibility = View.INVISIBLE
        subtitle?.visibility = View.INVISIBLE
        hint?.visibility = View.VISIBLE
        hint?.text = state.hint
        primaryButton?.visibility = View.INVISIBLE
        secondaryButton?.visibility = View.INVISIBLE
        dotProgress?.visibility = View.INVISIBLE

        val docCode = document.idDocType
        val countryCode = document.countryCode
        val iconsView = AppInfo.instructionsViewHandler?.let {
            it.onVerificationStep(
                requireContext(),
                "IDENTITY",
                docCode,
                IntroScene.MRTD_SCANNED.sceneName,
                SNSInstructionsViewHandler.Position.FULLSCREEN.value,
                countryCode
            )
        }
        // This is the extra wait before finishing. It is 0 when the host supplies a view for
        // MRTD_SCANNED, and 1000 ms when the built-in SUCCESS animation plays first.
        val successDelay = when {
            iconsView != null -> {
                customViewContainer?.removeAllViews()
                customViewContainer?.addView(iconsView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                customViewContainer?.visibility = View.VISIBLE
                status?.visibility = View.INVISIBLE
                instructions?.visibility = View.INVISIBLE
                0L
            }
            else -> {
                instructions?.visibility = View.VISIBLE
                instructions?.startAnimation(SNSMrtdInstructionView.State.SUCCESS)
                val delay = TimeUnit.SECONDS.toMillis(1L)
                // After one second the animation gives way to the approved status icon resolved
                // through AppInfo.iconHandler.
                view?.postDelayed({
                    instructions?.visibility = View.INVISIBLE
                    instructions?.stopAnimation()
                    status?.visibility = View.VISIBLE
                    status?.setSnsStepState(SNSStepState.APPROVED)
                    status?.setImageDrawable(AppInfo.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.SUCCESS.imageName))
                }, delay)
                delay
            }
        }
        // finish runs 2000 ms plus successDelay after this call: 2000 ms with a host view and 3000
        // ms without. If view is already null, neither posted callback is scheduled.
        view?.postDelayed({
            finish(FinishOptions.Default())
        }, TimeUnit.SECONDS.toMillis(2L) + successDelay)
    }

    /**
     * Shows a read error with a retry button and, when the state allows it, a skip button.
     */
    fun showFailure(
        state: SNSMRTDReadViewModel.NfcPopupModels.ReaderErrorDialog
    ) {
        appListener?.stopNfcReading()

        title?.visibility = View.INVISIBLE
        subtitle?.visibility = View.INVISIBLE
        hint?.visibility = View.VISIBLE
        hint?.text = state.hint
        primaryButton?.visibility = View.VISIBLE
        primaryButton?.text = state.retryButtonText
        primaryButton?.setOnClickListener {
            analyticsDelegate.trackStepClick(screen, idDocSetType, Control.RetryButton)
            // Retry sends StartReading. The view model then emits the state that restarts reading,
            // as showPreparing does.
            viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.StartReading)
        }

        when {
            // Skip is offered only when state.canSkip is true; otherwise the secondary button is
            // hidden so a leftover one from an earlier render cannot be tapped.
            state.canSkip -> {
                secondaryButton?.visibility = View.VISIBLE
                secondaryButton?.text = state.skipButtonText
                secondaryButton?.setOnClickListener {
                    // Stopping the reader and tracking the click happen only when appListener is
                    // present, but Finish is sent in every case.
                    appListener?.let { listener ->
                        listener.stopNfcReading()
                        analyticsDelegate.trackStepClick(screen, idDocSetType, Control.SkipButton)
                    }
                    viewModel.onEvent(SNSMRTDReadViewModel.ReadEvent.Finish)
                }
            }
            else -> secondaryButton?.visibility = View.INVISIBLE
        }

        instructions?.visibility = View.INVISIBLE
        instructions?.stopAnimation()
        dotProgress?.visibility = View.INVISIBLE
        // The rejected status and failure icon are shown first. The block below hides them again
        // when the host supplies a view for the MRTD_FAILED scene.
        status?.visibility = View.VISIBLE
        status?.setSnsStepState(SNSStepState.REJECTED)
        status?.setImageDrawable(AppInfo.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.FAILURE.imageName))

        val docCode = document.idDocType
        val countryCode = document.countryCode
        val iconsView = AppInfo.instructionsViewHandler?.let {
            it.onVerificationStep(
                requireContext(),
                "IDENTITY",
                docCode,
                IntroScene.MRTD_FAILED.sceneName,
                SNSInstructionsViewHandler.Position.FULLSCREEN.value,
                countryCode
            )
        }
        when {
            iconsView != null -> {
                customViewContainer?.removeAllViews()
                customViewContainer?.addView(iconsView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                customViewContainer?.visibility = View.VISIBLE
                status?.visibility = View.INVISIBLE
            }
            else -> {
                status?.visibility = View.VISIBLE
                status?.setSnsStepState(SNSStepState.REJECTED)
                status?.setImageDrawable(AppInfo.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.FAILURE.imageName))
            }
        }
        when {
            iconsView != null -> {
                customViewContainer?.removeAllViews()
                customViewContainer?.addView(iconsView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                customViewContainer?.visibility = View.VISIBLE
                status?.visibility = View.INVISIBLE
            }
            else -> {
                status?.visibility = View.VISIBLE
                status?.setSnsStepState(SNSStepState.REJECTED)
                status?.setImageDrawable(AppInfo.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.FAILURE.imageName))
            }
        }
    }

    companion object {
        /**
         * Stores the document under the same key that documentLazy reads, which meets the document
         * getter's precondition. A fragment not built through here must set that argument itself.
         */
        fun newInstance(document: MrtdDocument): Fragment {
            val fragment: Fragment = MrtdReadFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARGS_MRTD_DOCUMENT", document)
            fragment.arguments = bundle
            return fragment
        }
    }

}
