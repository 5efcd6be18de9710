/*
 * Runs the signature-capture screen. The drawing pad's listener events move the screen between
 * SignatureUIState values, and the finished signature goes to a presenter taken from the SDK
 * container. Every write to signatureState re-renders through updateSignatureState, so one
 * assignment is enough to change state. setup connects the presenter to this view, then applies
 * colours and listeners, while setTranslation fills in the localized text and the user's full
 * name. Orientation is locked to portrait while paused and released on resume, and the error
 * bottom sheet slides in only in portrait.
 */
package com.sdk.getidlib.ui.features.signature

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentSignatureBinding
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.signature.SignatureContract
import com.sdk.getidlib.presentation.features.signature.SignatureUIState
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.view.customViews.SignedListener
import com.sdk.getidlib.utils.ColorUtils

/**
 * The view that prompts the user to draw on the screen to capture their signature.
 *
 * @property presenter The main driving component that capture the user's signature
 */
class SignatureFragment : BaseFragment<FragmentSignatureBinding, SignatureContract.Presenter>(),
    SignatureContract.View {


    /**
     * Resolved on first access, so the SDK container must be initialised before setup or
     * setTranslation first read the presenter.
     */
    override val presenter: SignatureContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.signature()
    }

    override var bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignatureBinding = FragmentSignatureBinding::inflate

    /**
     * The setter re-renders on every write, even when the same state is written again. The initial
     * Empty value skips the setter, so the first screen comes from the layout and setTranslation.
     */
    override var signatureState: SignatureUIState = SignatureUIState.Empty
        set(value) {
            field = value
            updateSignatureState(value)
        }

    /**
     * Loaded in onStart and used only by the error bottom sheet when it opens in portrait.
     */
    private var slideUpAnimation: Animation? = null
    private var slideDownAnimation: Animation? = null

    /**
     * Set up UI items that has different design parameters
     */
    private fun setDesign() {
        // The title and subtitle bindings are nullable, so these views exist in only some layout
        // variants, and absent views are skipped.
        binding.tvPageTitle?.let { CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, it) }
        binding.tvPageSubtitle?.let { CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, it) }
    }

    /**
     * Handles the required onClick and Draw actions for the signature pad
     */
    private fun setSignatureListeners() {

        binding.signaturePad.onSignedListener = object : SignedListener {
            override fun onStartSigning() {
                // The hint animation is hidden as soon as drawing begins, along with the
                // rotate-device prompt if the layout has one.
                gone(binding.lavSignatureAnimation)

                binding.clRotateDevice?.let { gone(it) }
            }
            override fun onSigning() {
                // The pad can fire this repeatedly while drawing, and each call re-renders
                // SignInProgress.
                signatureState = SignatureUIState.SignInProgress
            }

            override fun onSigned() {
                // In portrait, a stroke outside the pad's bounds shows the rotate prompt and skips
                // reporting. In landscape, the data reaches the presenter even when the stroke is
                // out of bounds.
                if (binding.signaturePad.getIsOutsideOfBounds()) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        signatureState = SignatureUIState.RotateInfo
                        return
                    }
                }
                presenter.onSignatureCreated(binding.signaturePad.signatureData)
            }

            override fun onClear() {}
        }

        binding.btnClear.setOnClickListener {
            // Clearing the pad does not re-render the guide, so the state is reset explicitly
            // afterwards.
            binding.signaturePad.clearView()
            signatureState = SignatureUIState.Empty
        }

        binding.btnLooksGood.setOnClickListener {
            // The pad view itself is passed rather than its signatureData, leaving the presenter
            // to read it.
            presenter.handleSignatureSubmit(binding.signaturePad)
        }
    }

    /**
     * Switches among the various UI states the [SignatureFragment] can be in to
     * ensure the user is guided appropriately.
     *
     * @param state [SignatureUIState] represents the current UI state to be reflected in the View component.
     */
    private fun updateSignatureState(state: SignatureUIState) {
        // SignInProgress and RotateInfo build on the Empty rendering by calling this method
        // recursively with Empty.
        when (state) {
            SignatureUIState.Empty -> {
                visible(binding.lavSignatureAnimation)

                binding.clRotateDevice?.let { gone(it) }

                binding.clSignatureContainer.setBackgroundResource(R.drawable.sdk_signature_borders)
                visible(binding.tvSignatureGuide)
                visible(binding.ivSignatureGuideDivider)
                // Empty and EmptyWarning differ only in border, text colour, guide text and hint
                // animation visibility.
                binding.tvSignatureGuide.setTextColor(requireContext().getColor(R.color.ryanEditTextColor))
                binding.tvSignatureGuide.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE)
            }
            SignatureUIState.EmptyWarning -> {
                gone(binding.lavSignatureAnimation)

                binding.clRotateDevice?.let { gone(it) }

                binding.clSignatureContainer.setBackgroundResource(R.drawable.sdk_signature_borders_red)

                visible(binding.tvSignatureGuide)
                visible(binding.ivSignatureGuideDivider)
                binding.tvSignatureGuide.setTextColor(requireContext().getColor(R.color.ryanEditTextErrorColor))
                binding.tvSignatureGuide.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE_REQUIRED)
            }

            SignatureUIState.SignComplete -> {
                gone(binding.lavSignatureAnimation)

                binding.clRotateDevice?.let { gone(it) }

                binding.clSignatureContainer.setBackgroundResource(R.drawable.sdk_signature_borders_blue)
                gone(binding.tvSignatureGuide)
                gone(binding.ivSignatureGuideDivider)
            }

            SignatureUIState.SignInProgress -> {
                // Empty makes the hint animation visible, so the animation must be hidden after
                // that call, not before it.
                updateSignatureState(SignatureUIState.Empty)
                gone(binding.lavSignatureAnimation)

            }

            SignatureUIState.RotateInfo -> {
                // Example: an out-of-bounds stroke in portrait writes RotateInfo. Empty first
                // shows the default border, guide and animation and hides the prompt. Then the
                // animation is hidden and the prompt shown, and that order keeps the prompt
                // visible.
                updateSignatureState(SignatureUIState.Empty)

                gone(binding.lavSignatureAnimation)

                binding.clRotateDevice?.let { visible(it) }
            }

        }
    }

    /**
     * Resets the signature state whenever the configuration changes
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Any configuration change lands here, including a rotation prompted by RotateInfo. After
        // the reset, the guide shows again and the rotate prompt is hidden.
        super.onConfigurationChanged(newConfig)

        //As a safe reset, resets the signature state here to Empty.
        signatureState = SignatureUIState.Empty
    }

    /**
     * Forces a portrait orientation while the screen is paused
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPause() {
        super.onPause()

        // Requesting portrait while paused means the activity returns upright. onResume then
        // releases the lock with UNSPECIFIED.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Lets the system decide the orientation while the screen is resumed
     */
    override fun onResume() {
        super.onResume()

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onStart() {
        super.onStart()

        // Reloaded on every onStart, replacing any earlier instances.
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_down)
    }


    override fun setup() {
        // The view is attached before the presenter's onStart runs, so callbacks made during
        // onStart can reach this fragment.
        presenter.apply {
            setView(this@SignatureFragment)
            onStart()
        }

        setDesign()
        setSignatureListeners()
    }

    /**
     * Set the localized strings for the screen
     */
    override fun setTranslation() {
        binding.tvPageTitle?.text =
            Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_TITLE)

        val description = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_DESCRIPTION)

        // Every literal {fullName} is replaced, and a translation without the placeholder is left
        // unchanged. For example, "Sign as {fullName}" with the full name "A B" becomes "Sign as A
        // B".
        val nameDescription = description.replace("{fullName}", presenter.getFullName())
        binding.tvPageSubtitle?.text = nameDescription

        binding.btnLooksGood.text =
            Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_NEXT)
        binding.btnClear.text =
            Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_CLEAR)

        binding.signatureGeneralErrorBottomSheet.tvSignatureErrorTitle.text =
            Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_WARNING_TITLE)
        binding.signatureGeneralErrorBottomSheet.tvInstruction1.text =
            Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_WARNING_INSTRUCTION_1)

        binding.signatureGeneralErrorBottomSheet.tvInstruction2.text =
            Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_WARNING_INSTRUCTION_2)

        binding.signatureGeneralErrorBottomSheet.signatureTryAgainButton.text =
            Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)

        // Uses the same text as the Empty state, so the guide is correct before any state write.
        binding.tvSignatureGuide.text = Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE)
    }

    /**
     * Shows the general error bottom sheet; its try-again button hides it and resets the pad
     */
    override fun showBottomSheetError() {
        val errorBinding = binding.signatureGeneralErrorBottomSheet

        show(binding.shadowOverlay)
        show(errorBinding.root)

        // Orientation is captured once when the sheet opens. The try-again handler uses this
        // value, not the orientation at click time.
        val currentOrientation = resources.configuration.orientation

        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            errorBinding.root.startAnimation(slideUpAnimation)
        }

        // Registered again on each call, replacing the previous listener.
        errorBinding.signatureTryAgainButton.setOnClickListener {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                errorBinding.root.startAnimation(slideDownAnimation)
            }

            hide(errorBinding.root)
            hide(binding.shadowOverlay)
            // Clears the drawing and resets the guide, returning the screen to its starting state
            // after the error.
            binding.signaturePad.clearView()
            signatureState = SignatureUIState.Empty
        }
    }
}
