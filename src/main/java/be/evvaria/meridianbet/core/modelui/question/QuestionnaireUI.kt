/*
 * Groups two display messages with the list of questionnaire items.
 */
package be.evvaria.meridianbet.core.modelui.question

data class QuestionnaireUI(
    val deactivationMessage: String,
    val questionnaireMessage: String,
    val items: List<QuestionnaireItemUI>
)
