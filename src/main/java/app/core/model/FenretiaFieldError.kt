package app.core.model

/**
 * rowId picks which field shows the FenretiaFieldErrorType carried in error.
 */
data class FenretiaFieldError(val rowId: String, val error: FenretiaFieldErrorType) : FormErrorBase()
