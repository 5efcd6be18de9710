package app.core.model

/**
 * id selects the limit field (message() from FormError returns it) and message is the text shown for it.
 */
data class ValidationLimitError(val id: String, val message: String) : FormError() {
    override fun message(): String = id
}
