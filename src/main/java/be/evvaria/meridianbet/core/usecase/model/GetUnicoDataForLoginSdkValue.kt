/*
 * Pairs a flow string with an OAuthModel as one request's input.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.OAuthModel

data class GetUnicoDataForLoginSdkValue(
    val flow: String,
    val oAuthModel: OAuthModel,
)
