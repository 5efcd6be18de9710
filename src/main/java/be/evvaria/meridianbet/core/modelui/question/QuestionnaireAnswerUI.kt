/*
 * Per-answer settings with defaults: empty message, optional, no minimum length, dependency -1.
 */
package be.evvaria.meridianbet.core.modelui.question

data class QuestionnaireAnswerUI(
    var message: String = "",
    var mandatoryAnswer: Boolean = false,
    var minCharacters: Int = 0,
    var dependency: Int = -1,
)
