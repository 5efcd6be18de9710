package app.core.model

/**
 * Overrides id from FormError, which ties the error to one limit field.
 */
data class RequiredLimitError(
    override val id: String
) : FormError()
