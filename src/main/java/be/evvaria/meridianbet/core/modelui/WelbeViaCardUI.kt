/*
 * Card record where every field has a default, so it can be built partially; only brand may be
 * null.
 */
package be.evvaria.meridianbet.core.modelui

data class WelbeViaCardUI (
    val id: String = String(),
    val accountId: String = String(),
    val cardUniqueReference: String = String(),
    val expirationDate: String = String(),
    val maskedCardNumber: String = String(),
    val paymentId: String = String(),
    val token: String = String(),
    val brand: String? = null
)
{
    /**
     * True only when id is exactly "last"; the comparison is case-sensitive.
     */
    val isLastCard: Boolean get() {
        return this.id == "last"
    }
}
