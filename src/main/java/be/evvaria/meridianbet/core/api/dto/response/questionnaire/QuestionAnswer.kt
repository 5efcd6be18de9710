/*
 * Holds one answer option; a null dependency maps to -1.
 */
package be.evvaria.meridianbet.core.api.dto.response.questionnaire

class QuestionAnswer {
    var message = ""
    var mandatoryAnswer = false
    var minCharacters = 0
    var dependency: Int? = null

}
