package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

/**
 * The guide before the front side (or the only side) of a document is photographed: the front's header and the
 * document rules, as the passport's guide gives them.
 */
class FrontGuidelineFragment : BaseGuidelineFragment() {

    override val presenter: BaseGuidelineContract.Presenter by lazy {
        GetIDSDK.di!!.presentation.frontPhotoGuideline()
    }

    override val svg: String
        get() = "front-mobile.svg"

    override val title: String
        get() = Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)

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
