/*
 * Runs the screen shown while data is being sent. It switches between a progress view with a
 * stepped animation and an error view with Cancel and Try again buttons. setup connects the
 * presenter to this view and starts it, then starts the animation, wires the buttons and applies
 * theme colors. The presenter chooses the view by calling showProgressView or showErrorView, and
 * each of these hides the other one. Texts for both views are set together in setTranslation, and
 * back presses do nothing here.
 */
package com.sdk.getidlib.ui.features.loading

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.appcompat.content.res.AppCompatResources

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentLoadingBinding
import com.sdk.getidlib.presentation.features.loading.LoadingContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils


import kotlin.math.floor

class LoadingFragment :
    BaseFragment<FragmentLoadingBinding, LoadingContract.Presenter>(),
    LoadingContract.View {

    companion object {
        /**
         * The number of discrete steps the progress animation is split into over one run of its
         * duration.
         */
        private const val ANIM_FRAME_COUNT = 20
    }

    /**
     * Created from the SDK's dependency container on first use, and throws if the container has
     * not been set.
     */
    override val presenter: LoadingContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.loading()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoadingBinding =
        FragmentLoadingBinding::inflate

    override fun onBackPressed() {
        // prevent app go back via back button when it `loading_screen`
    }

    /**
     * setView runs before onStart so the presenter already holds this view when it starts. The
     * animation, listeners and colors are applied after onStart.
     */
    override fun setup() {
        presenter.setView(this)
        presenter.onStart()
        initView()
        setDesign()
    }

    private fun initView() {
        binding.sendingData.ivAnim.startAnimation(getLoadAnimation())
        with(binding.loadingError) {
            btnCancel.setOnClickListener { presenter.onClickCancel() }
            btnTryAgain.setOnClickListener { presenter.onClickTryAgain() }
        }
    }

    private fun getLoadAnimation(): Animation {
        val anim = AnimationUtils.loadAnimation(context, R.anim.progress_anim).apply {
            // With 1000 ms and the 20-step interpolator below, the animation jumps once every 50
            // ms. For example, input 0.37 maps to floor(7.4)/20 = 0.35 and stays at 0.35 until
            // input reaches 0.40, while input 1.0 maps to exactly 1.0.
            duration = 1000
            // Steps the animation through a fixed number of discrete frames
            interpolator = Interpolator { input ->
                floor(input * ANIM_FRAME_COUNT) / ANIM_FRAME_COUNT
            }
        }

        return anim
    }

    /**
     * Both the progress and error layouts get their text here, so whichever one is shown later
     * already shows its localized strings.
     */
    override fun setTranslation() {
        with(binding.sendingData.tvSending) {
            text = Localization.translation(key = TranslationKey.SUBMISSION__SENDINGDATA)
        }
        with(binding.loadingError) {
            tvError.text = Localization.translation(key = TranslationKey.ERRORS_VERIFYDATA_TITLE)
            tvErrorDescription.text =
                Localization.translation(key = TranslationKey.ERRORS_VERIFYDATA_DESCRIPTION)
            btnCancel.text =
                Localization.translation(key = TranslationKey.GLOBAL_SHARED_CANCEL)
            btnTryAgain.text =
                Localization.translation(key = TranslationKey.GLOBAL_SHARED_TRYAGAIN)
        }
    }

    override fun showProgressView() {
        binding.sendingData.clSending.show()
        binding.loadingError.clLoadingError.gone()
    }

    override fun showErrorView() {
        binding.sendingData.clSending.gone()
        binding.loadingError.clLoadingError.show()
    }

    /**
     * Each theme hex color goes through a ColorTransparentUtils helper before it is applied. The
     * Try again button is styled last, in changeAcceptBackground, which replaces its background
     * entirely.
     */
    private fun setDesign() {
        // Loading container background color
        binding.loadingContainer.background.setTint(
            ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor)
        )

        // --- Sending data --- start
        with(binding.sendingData) {
            // SRC_IN keeps the image's alpha but replaces its colors with the filter color, so the
            // animation appears in the button color in the image's own shape.
            ivAnim.setColorFilter(
                ColorTransparentUtils.transparentColor80(
                    ColorUtils.getHex(
                        ThemeInstance.theme.primaryButtonBackgroundColor
                    )
                ), PorterDuff.Mode.SRC_IN
            )
            tvSending.setTextColor(
                ColorTransparentUtils.transparentColor70(
                    ColorUtils.getHex(
                        ThemeInstance.theme.primaryTextColor
                    )
                )
            )
        }
        // --- Sending data --- end

        // --- Loading error --- start
        with(binding.loadingError) {
            // The safe call skips coloring when the Cancel button has no background. SRC_ATOP
            // paints the color only where the background is already opaque.
            btnCancel.background?.setColorFilter(
                PorterDuffColorFilter(
                    ColorTransparentUtils.transparentColor80(
                        ColorUtils.getHex(
                            ThemeInstance.theme.primaryButtonBackgroundColor
                        )
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
            tvError.setTextColor(
                ColorTransparentUtils.transparentColor90(
                    ColorUtils.getHex(
                        ThemeInstance.theme.primaryTextColor
                    )
                )
            )
            tvErrorDescription.setTextColor(
                ColorTransparentUtils.transparentColor70(
                    ColorUtils.getHex(
                        ThemeInstance.theme.secondaryTextColor
                    )
                )
            )
            btnCancel.setTextColor(
                ColorTransparentUtils.transparentColor90(
                    ColorUtils.getHex(
                        ThemeInstance.theme.secondaryButtonTextColor
                    )
                )
            )
        }
        // --- Loading error --- end

        changeAcceptBackground()
    }

    /**
     * requireContext throws if the fragment is not attached, and the !! throws if the gradient
     * resource can't be loaded. The tinted drawable is then set as Try again's background.
     */
    private fun changeAcceptBackground() {
        val acceptButton =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_main_gradient)

        acceptButton!!.addTint(
            ColorUtils.getHex(
                ThemeInstance.theme.primaryButtonBackgroundColor
            ),
            true
        )

        binding.loadingError.btnTryAgain.background = acceptButton
    }
}
