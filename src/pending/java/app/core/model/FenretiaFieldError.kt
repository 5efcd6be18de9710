package app.core.model

import fenretia.ComposableHelpers

/**
 * rowId picks which field shows the error carried in ComposableHelpers.
 */
data class FenretiaFieldError(val rowId: String, val error: ComposableHelpers) : FormErrorBase()
