/*
 * A questionnaire entry holding its answers and a mutable visibility flag.
 */
package be.evvaria.meridianbet.core.modelui.question

data class QuestionnaireItemUI(
    var id: Int,
    var question: String,
    var isQuestion: Boolean,
    var isText: Boolean,
    var isVisible: Boolean = true,
    var minCharacters: Int,
    var answers: List<QuestionnaireAnswerUI> = emptyList(),
) {
    /**
     * Changes this instance and returns it, not a copy, so every holder sees the change.
     */
    fun updateVisible(show: Boolean): QuestionnaireItemUI {
        isVisible = show
        return this
    }
}
