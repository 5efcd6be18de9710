/*
 * Mode 0 sends an SMS activation for the value. Any other mode takes the value as a language.
 */
package app.viewmodel

import app.common.postResult
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest

class SmsActivationLanguageLambda(
    private val mode: Int,
    private val viewModel: MainViewModel,
    private val value: String
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            viewModel.smsActivationAction.sendSmsActivation(SmsActivationRequest("", value, null)).postResult(viewModel.cardLiveData)
        } else {
            // The header and the locale are set before the translations are synced, so the sync
            // uses the new language.
            viewModel.scopedServiceHolder.service.updateLanguageHeader(value)
            LanguageUtil.setLanguage(value)
            viewModel.translationRepository.syncTranslations()
        }
    }
}
