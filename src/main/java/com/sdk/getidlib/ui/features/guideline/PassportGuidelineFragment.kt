/*
 * Gives BaseGuidelineFragment the passport version of the guideline screen: the passport
 * illustration file name, a localized title and four localized rules. A click on agree is passed
 * on to the presenter. The presenter is created on first access from the SDK's dependency
 * container, and the !! throws if that container has not been set by then.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

class PassportGuidelineFragment : BaseGuidelineFragment() {

    override val presenter: BaseGuidelineContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.passportGuideline()
    }

    override val svg: String
        get() = "passport-mobile.svg"

    override val title: String
        get() = Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)

    override val rules: List<String>
        get() = listOf(
            Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_DONOTCOVERDATA),
            Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
        )

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
