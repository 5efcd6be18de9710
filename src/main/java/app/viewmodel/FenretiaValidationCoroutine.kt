/*
 * Validates one payment form field or sends a charge request, chosen by mode. Mode 0 wraps fieldId
 * and fieldValue in a FilledFenretiaRowValue and checks the value against the rule for its id. It
 * then posts either an ErrorState carrying the error or SuccessState(Unit) to
 * viewModel.successState. Any other mode passes the same pair as a WelbeViaAtlasChargeValue to the
 * view model's galveBexRepository and posts what it returns to viewModel.paymentResult.
 */
package app.viewmodel

import app.util.livedata.postResult
import app.constants.CountryConstants
import app.core.model.FenretiaFieldError
import app.core.model.FenretiaFieldErrorType
import app.core.model.FenretiaFieldsErrors
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FilledFenretiaRowValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaAtlasChargeValue

class FenretiaValidationCoroutine(
    private val viewModel: PaymentViewModel,
    private val fieldId: String,
    private val fieldValue: String,
    private val mode: Int,
) {
    suspend fun run() {
        // Only 0 selects validation; every other value, negatives included, takes the charge
        // branch.
        when (mode) {
            0 -> {
                val filledRow = FilledFenretiaRowValue(fieldId, fieldValue)
                val required = FenretiaFieldErrorType.REQUIRED
                // Only one field is checked per run, so this list ends up with zero or one entry.
                val errors = ArrayList<FenretiaFieldError>()
                // Any id other than the four listed maps to null, so an unknown field always
                // passes as SuccessState.
                val field: FenretiaFieldError? = when (filledRow.id) {
                    "cardNumber" -> {
                        val stringValue = filledRow.value
                        val stringId = filledRow.id
                        when {
                            stringValue.isEmpty() -> FenretiaFieldError(stringId, required)
                            // Only the length is checked, not the characters, so any 16-character
                            // value passes and a 15-digit one gets CARD_NUMBER_LENGTH.
                            stringValue.length != 16 -> FenretiaFieldError(stringId, FenretiaFieldErrorType.CARD_NUMBER_LENGTH)
                            else -> null
                        }
                    }
                    "year" -> {
                        val stringValue = filledRow.value
                        val stringId = filledRow.id
                        when {
                            stringValue.isEmpty() -> FenretiaFieldError(stringId, required)
                            // Any four characters without a space pass; a two-digit value gets
                            // INVALID_YEAR, and so does a four-character value containing a space.
                            stringValue.length != 4 || stringValue.contains(" ") -> FenretiaFieldError(stringId, FenretiaFieldErrorType.INVALID_YEAR)
                            else -> null
                        }
                    }
                    "country" -> {
                        val stringValue = filledRow.value
                        val stringId = filledRow.id
                        when {
                            stringValue.isEmpty() -> FenretiaFieldError(stringId, required)
                            // The value is looked up as given, with no trimming or case change in
                            // this code.
                            !CountryConstants.countries.contains(stringValue) -> FenretiaFieldError(stringId, FenretiaFieldErrorType.INVALID_COUNTRY)
                            else -> null
                        }
                    }
                    "month" -> {
                        val stringValue = filledRow.value
                        val stringId = filledRow.id
                        when {
                            stringValue.isEmpty() -> FenretiaFieldError(stringId, required)
                            // The length check runs before toIntOrNull so values like "123" get
                            // MONTH_TOO_LONG rather than a range error; a non-numeric one- or
                            // two-character value gets MONTH_OUT_OF_RANGE.
                            stringValue.length > 2 -> FenretiaFieldError(stringId, FenretiaFieldErrorType.MONTH_TOO_LONG)
                            else -> {
                                val month = stringValue.toIntOrNull()
                                // Leading zeros are fine: "07" parses to 7 and passes, while "0"
                                // and "13" fall outside 1..12.
                                if (month == null || 1 > month || month >= 13) FenretiaFieldError(stringId, FenretiaFieldErrorType.MONTH_OUT_OF_RANGE) else null
                            }
                        }
                    }
                    else -> null
                }
                field?.let { errors.add(it) }
                // For example, an empty "month" value yields one REQUIRED error, and this becomes
                // ErrorState(FenretiaFieldsErrors([that error])).
                val result: SessionBase = if (errors.isNotEmpty()) {
                    ErrorState(FenretiaFieldsErrors(errors))
                } else {
                    SuccessState(Unit)
                }
                postResult(result, viewModel.successState)
            }
            else -> {
                // This branch skips all field checks and forwards fieldId and fieldValue
                // unchanged.
                val result = viewModel.galveBexRepository.chargeWelbeViaAtlas(
                    WelbeViaAtlasChargeValue(fieldId, fieldValue),
                )
                // Charge outcomes go to paymentResult, kept apart from validation results in
                // successState.
                postResult(result, viewModel.paymentResult)
            }
        }
    }
}
