package app.core.model

/**
 * id selects the limit field and message is the text shown for it.
 */
data class ValidationLimitError(override val id: String, val message: String) : FormError()
