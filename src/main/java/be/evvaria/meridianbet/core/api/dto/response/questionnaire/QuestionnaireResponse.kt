/*
 * Holds the parsed questionnaire, meaning settings messages and items, and maps it to
 * QuestionnaireUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.questionnaire

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI
import core.mapping.Mapper

class QuestionnaireResponse : Mapper<QuestionnaireResponse, QuestionnaireUI> {
    val settings: QuestionnaireSettingsResponse = QuestionnaireSettingsResponse()
    val questionnaire: List<QuestionnaireItemResponse> = emptyList()

    /**
     * Delegates to mapToUI on the argument, not on this instance.
     */
    override fun map(value: QuestionnaireResponse): QuestionnaireUI {
        return value.mapToUI()
    }
}
