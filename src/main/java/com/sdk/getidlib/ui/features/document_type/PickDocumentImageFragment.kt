/*
 * Shows a screen where the user picks whether a document image comes from the gallery or the
 * camera, and passes each choice to a presenter. setup runs in a fixed order: the logo, attaching
 * this view to the presenter, the presenter's onStart, the click listeners, then the theme
 * colours. Colours come from ThemeInstance.theme and texts from Localization.
 */
package com.sdk.getidlib.ui.features.document_type

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.n4_2
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.setTextColor
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentPickDocumentImageBinding
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

class PickDocumentImageFragment : BaseFragment<FragmentPickDocumentImageBinding, PickDocumentImageContract.Presenter>(),
    PickDocumentImageContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickDocumentImageBinding =
        FragmentPickDocumentImageBinding::inflate

    /**
     * GetIDSDK.di must be set before the presenter is first read, because the !! throws otherwise.
     * lazy keeps that first instance for this fragment.
     */
    override val presenter: PickDocumentImageContract.Presenter by lazy { GetIDSDK.di!!.presentation.pickDocumentImage() }

    override fun setTranslation() {
        with(binding) {
            tvPickDocumentImageDescription.text = Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_DESCRIPTION)
            tvPickDocumentFromGallery.text = Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_GALLERYOPTION_MOBILE)
            btnPickDocumentFromCamera.text = Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)
        }
    }

    override fun setup() {
        setLogoImageView(binding.ivPoweredby)
        // The view is attached before onStart is called, so the presenter already holds its view
        // when it starts.
        presenter.setView(this)
        presenter.onStart()
        setViews()
        setDesign()
    }

    private fun setViews() {
        with(binding) {
            // The gallery option is a text view with a click listener, styled below as a secondary
            // button.
            tvPickDocumentFromGallery.setOnClickListener { presenter.showDocumentImageLibrary() }
            btnPickDocumentFromCamera.setOnClickListener { presenter.showDocumentImageCamera() }
        }
    }

    private fun setDesign() {
        with(binding) {
            // The description colour goes through getHex and the hex-taking setTextColor
            // extension, while the button texts use ColorUtils.parse.
            val hexDescriptionColor = ColorUtils.getHex(ThemeInstance.theme.secondaryTextColor)
            tvPickDocumentImageDescription.setTextColor(hexDescriptionColor)

            // Set background
            pickDocumentImageContainer.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))

            // Tint passport icon
            ivPassportStatus.setColorFilter(
                ColorTransparentUtils.transparentColor80(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)),
                PorterDuff.Mode.SRC_IN
            )

            // Set secondary button
            tvPickDocumentFromGallery.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryButtonTextColor))
            //Set Accept button
            btnPickDocumentFromCamera.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
            // The button backgrounds are replaced after the text colours are set. The gallery
            // option gets its text colour from the secondary theme values and its background from
            // changeSecondaryBackground.
            changeAcceptBackground()
            changeSecondaryBackground()
        }
    }


    /**
     * Both button backgrounds start from the same gradient resource and differ only in the theme
     * colour passed to addTint.
     */
    private fun changeAcceptBackground() {
        val bg = n4_2.y(R.drawable.ic_btn_main_gradient, requireContext())

        bg.addTint(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor), true)

        binding.btnPickDocumentFromCamera.background = bg
    }

    private fun changeSecondaryBackground() {
        val bg = n4_2.y(R.drawable.ic_btn_main_gradient, requireContext())

        bg.addTint(ColorUtils.getHex(ThemeInstance.theme.secondaryButtonBackgroundColor), true)

        binding.tvPickDocumentFromGallery.background = bg
    }

}
