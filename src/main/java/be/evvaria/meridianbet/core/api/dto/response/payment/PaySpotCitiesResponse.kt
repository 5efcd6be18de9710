package be.evvaria.meridianbet.core.api.dto.response.payment

/**
 * Body of the PaySpot cities call (PaymentApi.getPaySpotCities); its callers read nothing from it.
 */
class PaySpotCitiesResponse
