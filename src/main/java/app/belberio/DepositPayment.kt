package app.belberio

/**
 * The Belberio deposit the details screen (BelberioDetailsFragment) sends once a location is
 * chosen: the amount, the payment method id (also used as brand, mean and channel), the account
 * id as sender and address, and the chosen location's id as target.
 */
data class DepositPayment(
    val amount: Double,
    val wallet: String,
    val paymentMethodId: String,
    val paymentBrandId: String,
    val paymentMeanId: String,
    val channelId: String,
    val senderId: String?,
    val address: String?,
    val target: String,
)
