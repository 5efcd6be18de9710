package app.core.model

/**
 * id ties the error to one limit field; message() from FormError returns it.
 */
data class RequiredLimitError(
    val id: String
) : FormError() {
    override fun message(): String = id
}
