package app.core.model

/**
 * Why one Fenretia card field failed local validation; carried in FenretiaFieldError.
 */
enum class FenretiaFieldErrorType {
    REQUIRED,
    CARD_NUMBER_LENGTH,
    INVALID_YEAR,
    INVALID_COUNTRY,
    MONTH_TOO_LONG,
    MONTH_OUT_OF_RANGE
}
