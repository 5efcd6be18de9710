/*
 * Drives the data-processing consent screen as the view side of a presenter taken lazily from the
 * SDK container. setup wires the logo and click listeners, registers this fragment with the
 * presenter, starts it, sets the layout direction and applies theme colours. The overrides of
 * ConsentContract.View are the entry points the presenter uses to set translated texts, the agree
 * title and the checkbox state. Tapping the checkbox image or its check mark asks the presenter to
 * toggle consent. The consent sentence becomes spannable text whose terms-of-use and
 * privacy-policy phrases call back into the presenter.
 */
package com.sdk.getidlib.ui.features.consent

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDataProcessingConsentBinding
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.consent.ConsentContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

import java.util.Locale

class ConsentFragment : BaseFragment<FragmentDataProcessingConsentBinding, ConsentContract.Presenter>(),
    ConsentContract.View {

    /**
     * Resolved on first access; it throws if the SDK container is null, so the container must
     * exist before setup reaches the presenter.
     */
    override val presenter: ConsentContract.Presenter by lazy { GetIDSDK.di!!.presentation.contract() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataProcessingConsentBinding =
        FragmentDataProcessingConsentBinding::inflate

    override fun setup() {
        with(binding) {
            setLogoImageView(ivPoweredby)
            setViews()
            // Registering the view before onStart gives the presenter a view to call back into
            // while it starts.
            presenter.run {
                setView(this@ConsentFragment)
                onStart()
                // The presenter's RTL flag sets the direction of the whole consent layout,
                // overriding the inherited direction.
                if (presenter.isRTL()) consentBackground.layoutDirection = View.LAYOUT_DIRECTION_RTL
                else consentBackground.layoutDirection = View.LAYOUT_DIRECTION_LTR
                setDesign()
            }
        }
    }

    private fun setViews() {
        with(binding) {
            btnAgree.setOnClickListener { presenter.onClickAgree() }
            ivConsent.setOnClickListener { presenter.changeConsentState() }
            ivConsentCheckMark.setOnClickListener { presenter.changeConsentState() }
        }
    }

    /**
     * The plain consent text set here is replaced at once by the spannable version built in
     * setupClickableTextView.
     */
    override fun setTranslation() {
        with(binding) {
            tvScreen.text = translation(TranslationKey.CONSENT__TITLE)
            tvShortDescription.text = translation(TranslationKey.CONSENT__DETAILS)
            tvConsent.text = translation(TranslationKey.CONSENT__CONSENTSTATEMENT)
            setupClickableTextView()

        }
    }

    /**
     * Builds two spans whose actions call the presenter. The span at index i links textsToLink[i],
     * so both arrays must keep the same order.
     */
    private fun setupClickableTextView() {
        val termsOfUse = translation(TranslationKey.CONSENT__TERMSOFUSE)
        val privacyPolicy = translation(TranslationKey.CONSENT__PRIVACYPOLICY)
        val consentStatement = translation(TranslationKey.CONSENT__CONSENTSTATEMENT)

        val termsOfUseClickableSpan = initClickableSpan(action = { presenter.onClickTermsOfUse() })
        val privacyPolicyClickableSpan = initClickableSpan(action = { presenter.onClickPrivacyPolicy() })

        val textsToLink = arrayOf(termsOfUse, privacyPolicy)
        makeLinks(consentStatement, textsToLink, arrayOf(termsOfUseClickableSpan, privacyPolicyClickableSpan))
    }

    /**
     * One flag drives background, text colour and enabled state together, keeping the agree
     * button's look in step with whether it can be pressed.
     */
    override fun changeAcceptButtonState(isChecked: Boolean) {
        changeAcceptBackground(isChecked)
        setBtnAcceptTextColor(isChecked)
        binding.btnAgree.isEnabled = isChecked
    }

    /**
     * The checked state uses the full gradient and the unchecked state the alpha variant. Both are
     * tinted with the primary button background colour, with isChecked passed on to addTint.
     */
    private fun changeAcceptBackground(isChecked: Boolean) {
        val drawableRes =
            if (isChecked) R.drawable.ic_btn_main_gradient
            else R.drawable.ic_btn_main_gradient_alpha
        val tintDrawable = AppCompatResources.getDrawable(requireContext(), drawableRes)
        tintDrawable.addTint(
            ColorUtils.getHex(color = ThemeInstance.theme.primaryButtonBackgroundColor),
            isChecked
        )
        binding.btnAgree.background = tintDrawable
    }

    /**
     * The box drawable switches between active and inactive with the same primary tint, and the
     * check mark view is visible only while checked.
     */
    override fun changeConsentStateIcon(isChecked: Boolean) {
        val drawableRes =
            if (isChecked) R.drawable.ic_cb_main_active
            else R.drawable.ic_cb_main_inactive
        val tintDrawable = AppCompatResources.getDrawable(requireContext(), drawableRes)
        tintDrawable.addTint(
            ColorUtils.getHex(color = ThemeInstance.theme.primaryButtonBackgroundColor),
            isChecked
        )
        with(binding) {
            ivConsent.setImageDrawable(tintDrawable)
            ivConsentCheckMark.setVisibility(isChecked)
        }
    }

    /**
     * Checked uses the parsed primary button text colour. Unchecked passes the hex form of that
     * colour through transparentColor60.
     */
    private fun setBtnAcceptTextColor(isChecked: Boolean) {
        val textColorRes =
            if (isChecked) {
                ColorUtils.parse(color = ThemeInstance.theme.primaryButtonTextColor)
            } else {
                val notActiveTextColor =
                    ColorUtils.getHex(color = ThemeInstance.theme.primaryButtonTextColor)
                ColorTransparentUtils.transparentColor60(notActiveTextColor)
            }
        // Skips the colour update when the fragment has no context, that is, when it is detached.
        if (context != null)
            binding.btnAgree.setTextColor(textColorRes)
    }

    override fun setAgreeButtonTitle(title: String) {
        binding.btnAgree.text = title
    }

    private fun setDesign() {
        with(binding) {
            consentBackground.setBackgroundColor(ColorUtils.parse(color = ThemeInstance.theme.primaryBackgroundColor))
            // The title takes the primary text colour; the description and the consent sentence
            // take the secondary one.
            CommonUtils.applyPrimaryTextColor(ThemeInstance.Companion, ColorUtils, tvScreen)
            CommonUtils.applySecondaryTextColor(ThemeInstance.Companion, ColorUtils, tvShortDescription)
            CommonUtils.applySecondaryTextColor(ThemeInstance.Companion, ColorUtils, tvConsent)
        }
    }

    private fun makeLinks(text: String, textLinks: Array<String>, clickableSpans: Array<ClickableSpan>) {
        val spannableString = lookForAnEntry(text, textLinks, clickableSpans)
        setSpannableText(spannableString)
    }

    private fun lookForAnEntry(
        text: String,
        textLinks: Array<String>,
        clickableSpans: Array<ClickableSpan>
    ): SpannableString {
        val spannableString = SpannableString(text)

        textLinks.forEachIndexed { position, value ->
            val span = clickableSpans[position]
            val spannableTextLowerCase: String = text.lowercase(Locale.ROOT)
            val linkTextLowerCase: String = value.lowercase(Locale.ROOT)
            val start = spannableTextLowerCase.indexOf(string = linkTextLowerCase, startIndex = 0, ignoreCase = false)
            if (start >= 0) spannableString.setSpan(span, start, start + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * LinkMovementMethod is what routes taps to the ClickableSpans; without it the links are drawn
     * but do not respond. makeLinks ignores the returned view.
     */
    private fun setSpannableText(spannableString: SpannableString): AppCompatTextView {
        val textView = binding.tvConsent
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        return textView
    }

    /**
     * With the default null action, the span is styled as a link but does nothing when tapped.
     */
    private fun initClickableSpan(action: (() -> Unit)? = null): ClickableSpan =
        ConsentClickableSpan(action = action)
}
