/*
 * Bundles questionnaire answers with a deactivation message. selfExclusion and timeOut default to
 * null, so callers may pass either, both or neither.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue

data class SelfDeactivateSelfExclusionValue(val listValues: List<QuestionnaireValue>,
                                            val deactivationMessage: String,
                                            val selfExclusion: String? = null,
                                            val timeOut: String? = null)
