/*
 * Holds the two messages that mapToUI copies into QuestionnaireUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.questionnaire

class QuestionnaireSettingsResponse {
    val deactivationMessage = ""
    val questionnaireMessage = ""

}
