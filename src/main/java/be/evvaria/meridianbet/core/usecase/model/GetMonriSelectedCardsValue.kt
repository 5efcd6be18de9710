/*
 * Groups three required strings so a use case receives them as one value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMonriSelectedCardsValue(
    val clientSecret: String,
    val accessToken: String,
    val customerUuid: String
)
