/*
 * Holds one parsed questionnaire entry. Its type string decides whether it becomes a question or
 * text.
 */
package be.evvaria.meridianbet.core.api.dto.response.questionnaire

import com.google.gson.annotations.SerializedName as JsonKey

class QuestionnaireItemResponse {
    /**
     * The JSON uses the uppercase key "ID".
     */
    @JsonKey("ID")
    var id = 0
    var question = ""
    var type = ""
    var minCharacters = 0
    var notVisible = false
    var answers: List<QuestionAnswer> = emptyList()

}
