/*
 * Carries five nullable settings with no defaults, so each must be given at construction; its text
 * form lists all five values by name.
 */
package be.evvaria.meridianbet.core.room.model

data class MarketingCloudConfigModel(
    val mcAppId: String?,
    val mcAccessToken: String?,
    val mcSenderId: String?,
    val mcServerUrl: String?,
    val mcMID: String?,
) {
    // The printed name differs from the class name.
    override fun toString(): String =
        "MarketingCloudConfig(mcAppId=$mcAppId, mcAccessToken=$mcAccessToken, mcSenderId=$mcSenderId, " +
            "mcServerUrl=$mcServerUrl, mcMID=$mcMID)"
}
