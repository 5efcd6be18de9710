/*
 * Holds questionnaire answers and a required deactivation message, with no self-exclusion or
 * time-out fields.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue

data class SelfDeactivateValue(val listValues: List<QuestionnaireValue>,
                               val deactivationMessage: String)
