/*
 * A free-text questionnaire answer whose value is the entered text unchanged.
 */
package be.evvaria.meridianbet.core.modelui.question

data class QuestionTextValue(override val id: Int, override val question: String, val text: String) : QuestionnaireValue(id, question) {
    override val value: String get() = text
}
