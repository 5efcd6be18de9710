/*
 * Gives BaseGuidelineFragment the selfie version of the guideline screen: the selfie illustration
 * file name, a localized header and four localized rules. A click on agree is passed on to the
 * presenter. The presenter is fetched lazily from the SDK's dependency container, and the !!
 * throws if that container is still null on first access.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

class SelfieGuidelineFragment : BaseGuidelineFragment() {

    override val presenter: BaseGuidelineContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.selfieGuideline()
    }

    override val svg: String
        get() = "selfie-mobile.svg"

    override val title: String
        get() = Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)

    override val rules: List<String>
        get() = listOf(
            Localization.translation(TranslationKey.SELFIE_RULES_AVOIDCOUNTERLIGHT),
            Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
            Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
            Localization.translation(TranslationKey.SELFIE_RULES_LOOKSTRAIGHT)
        )

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
