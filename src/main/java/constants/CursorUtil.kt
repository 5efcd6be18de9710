package constants

/**
 * Ids of the Fenretia card-form rows typed as digits only (FenretiaEditTextWidget gives them a
 * numeric keyboard): the ones FenretiaValidationCoroutine checks as numbers.
 */
object CursorUtil {
    val fieldIds = listOf("cardNumber", "month", "year", "cvv")
}
