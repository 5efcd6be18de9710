package be.evvaria.meridianbet.core.room.model

/**
 * A retail betshop where a payment can be made; every field may be absent.
 */
data class RetailBetshopPaymentInfoModel(
    var betshopId: Long? = null,
    var companyId: Long? = null,
    var marketId: Long? = null,
    var displayName: String? = null,
    var street: String? = null,
    var phone: String? = null,
    var fax: String? = null,
    var city: String? = null,
    var currency: String? = null,
    var paymentType: String? = null,
    var min: Double? = null
)
