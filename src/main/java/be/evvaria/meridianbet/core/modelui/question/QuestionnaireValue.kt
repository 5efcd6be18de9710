package be.evvaria.meridianbet.core.modelui.question

/**
 * One answered questionnaire item; each subclass says how its answer is sent as text.
 */
abstract class QuestionnaireValue(open val id: Int, open val question: String) {
    abstract val value: String
}
