/*
 * Builds the welcome screen. It applies theme colors to the root, the title and the start button,
 * then sends button taps to presenter.next(). The presenter passes a list of screen keys to
 * setItemsList. Those keys become info cards, and each card is a WelcomeCardView added to the
 * container. setup registers the view and calls onStart before setUi, so cards may be added before
 * the styling runs.
 */
package com.sdk.getidlib.ui.features.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentWelcomeBinding
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.model.app.welcome.WelcomeItem
import com.sdk.getidlib.presentation.features.welcome.WelcomeContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, WelcomeContract.Presenter>(), WelcomeContract.View {

    override val presenter: WelcomeContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.welcome()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeBinding =
        FragmentWelcomeBinding::inflate

    private fun setUi() {
        changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
        // Tints the root's existing background drawable, which assumes the layout gives the root a
        // background.
        binding.rootLayout.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
        binding.buttonGetStarted.setOnClickListener { presenter.next() }

        binding.pageTitleView.text = translation(TranslationKey.WELCOME_SCREEN_TITLE)
        binding.buttonGetStarted.text = translation(TranslationKey.WELCOME_SCREEN_CTA)

        CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, binding.pageTitleView)
        binding.buttonGetStarted.setTextColor(
            ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
        )
        // Combines two solid drawables into one selector, one built from the primary button color
        // and one from the hover color.
        binding.buttonGetStarted.setBackgroundDrawable(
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

    /**
     * Every list yields the scan document card first; the other cards depend on which screen keys
     * are present. An empty list gives one card. A list holding the Selfie and Signature keys
     * gives three cards: scan, selfie and signature.
     */
    private fun List<String>.toWelcomeItems(): List<WelcomeItem> =
        buildList {
            add(WelcomeItem(
                title = translation(TranslationKey.WELCOME_SCAN_DOCUMENT_TITLE),
                description = translation(TranslationKey.WELCOME_SCAN_DOCUMENT_SUBTITLE),
                icon = R.drawable.ic_welcome_scan_document
            ))
            // Either the Selfie key or the LivenessCheck key adds the selfie card; both together
            // still add only one.
            val hasCameraPermission = this@toWelcomeItems.contains(Screens.Selfie.screenKey) || this@toWelcomeItems.contains(Screens.LivenessCheck.screenKey)
            if (hasCameraPermission) {
                add(WelcomeItem(
                    title = translation(TranslationKey.WELCOME_SELFIE_CAMERA_TITLE),
                    description = translation(TranslationKey.WELCOME_SELFIE_CAMERA_SUBTITLE),
                    icon = R.drawable.ic_welcome_selfie
                ))
            }
            if (this@toWelcomeItems.contains(Screens.Signature.screenKey)) {
                add(WelcomeItem(
                    title = translation(TranslationKey.WELCOME_SIGNATURE_TITLE),
                    description = translation(TranslationKey.WELCOME_SIGNATURE_SUBTITLE),
                    icon = R.drawable.ic_welcome_signature
                ))
            }
        }

    /**
     * Cards are appended in item order, and the container is not cleared first, so each call adds
     * its cards after any existing ones.
     */
    override fun setItemsList(items: List<String>) {
        items
            .toWelcomeItems()
            .forEach { welcomeItem->
                val welcomeCardView = WelcomeCardView(requireContext()).apply {
                    setData(
                        title = welcomeItem.title,
                        description = welcomeItem.description,
                        icon = welcomeItem.icon
                    )
                }
                binding.welcomeCardContainer.addView(welcomeCardView)
            }
    }

    /**
     * Texts are set in setUi instead, so there is nothing to do here.
     */
    override fun setTranslation() {
    }

    override fun setup() {
        // The view is registered before onStart so the presenter can call setItemsList on it. The
        // theme and texts are applied afterwards.
        presenter.setView(this)
        presenter.onStart()
        setUi()
    }
}
