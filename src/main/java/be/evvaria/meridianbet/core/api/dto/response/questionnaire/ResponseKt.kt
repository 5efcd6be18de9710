/*
 * Maps questionnaire responses to UI models from the top down: the response copies both settings
 * messages and maps each item, and each item maps each of its answers.
 */
@file:JvmName("ResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.questionnaire

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireAnswerUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI

internal fun QuestionnaireResponse.mapToUI(): QuestionnaireUI {
    return QuestionnaireUI(
        deactivationMessage = settings.deactivationMessage,
        questionnaireMessage = settings.questionnaireMessage,
        items = questionnaire.map { it.mapToUI() })
}

/**
 * Type is matched exactly, so "QUESTION" sets only isQuestion and "TEXT" sets only isText. Any
 * other value, such as "question", leaves both false.
 */
internal fun QuestionnaireItemResponse.mapToUI(): QuestionnaireItemUI {
    return QuestionnaireItemUI(
        id = id,
        question = question,
        isQuestion = type == "QUESTION",
        isText = type == "TEXT",
        isVisible = !notVisible,
        minCharacters = minCharacters,
        answers = answers.map { it.mapToUI() })
}

/**
 * A missing dependency becomes -1.
 */
internal fun QuestionAnswer.mapToUI(): QuestionnaireAnswerUI {
    return QuestionnaireAnswerUI(
        message = message,
        mandatoryAnswer = mandatoryAnswer,
        minCharacters = minCharacters,
        dependency = dependency ?: -1
    )
}
