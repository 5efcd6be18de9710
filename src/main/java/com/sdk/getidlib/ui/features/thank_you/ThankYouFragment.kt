/*
 * Shows the closing screen of the flow, with a title, a subtitle and one button, all coloured from
 * ThemeInstance and filled with Localization texts; pressing the button asks the presenter to
 * finish the SDK. setup hands this view to the presenter and starts it before setUi builds the
 * screen. All texts are set inside setUi, so setTranslation has nothing left to do.
 */
package com.sdk.getidlib.ui.features.thank_you

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentThankYouBinding
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.thank_you.ThankYouContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector

class ThankYouFragment :
    BaseFragment<FragmentThankYouBinding, ThankYouContract.Presenter>(), ThankYouContract.View {
    /**
     * Resolved on first access, so GetIDSDK.di must already be set when setup runs; if it is null,
     * the !! throws.
     */
    override val presenter by lazy { GetIDSDK.di!!.presentation.thankYou() }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentThankYouBinding = FragmentThankYouBinding::inflate

    private fun setUi() = with(binding) {
        changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
        // Tints the background drawable that the layout already gives the root, instead of
        // replacing it, so its shape stays and only the colour follows the theme.
        rootLayout.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))

        // This is the screen's only action; what finishing does is left to the presenter.
        buttonContinue.setOnClickListener { presenter.finishSdk() }

        pageTitleView.text = Localization.translation(TranslationKey.THANK_YOU_SCREEN_TITLE)
        pageSubTitleView.text = Localization.translation(TranslationKey.THANK_YOU_SCREEN_SUBTITLE)
        buttonContinue.text = Localization.translation(TranslationKey.THANK_YOU_SCREEN_CTA)

        CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, pageTitleView)
        CommonUtils.applySecondaryTextColor(ThemeInstance, ColorUtils, pageSubTitleView)

        buttonContinue.apply {
            setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
            // The selector is built from two solid drawables, both taken from the theme: the
            // normal button background first and the hover background second.
            setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                        resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                        resources
                    )
                )
            )
        }
    }

    /**
     * Left empty on purpose, since setUi applies all translated texts.
     */
    override fun setTranslation() {}

    override fun setup() {
        // The presenter receives the view before onStart, so anything onStart calls back on the
        // view already has a target.
        presenter.setView(this)
        presenter.onStart()
        setUi()
    }
}
