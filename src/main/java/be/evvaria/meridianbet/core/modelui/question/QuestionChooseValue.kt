/*
 * A yes/no questionnaire answer whose value is the flag written as "true" or "false".
 */
package be.evvaria.meridianbet.core.modelui.question

data class QuestionChooseValue(override val id: Int, override val question: String, val isPositive: Boolean) : QuestionnaireValue(id, question) {
    override val value: String get() = isPositive.toString()
}
