/*
 * Mutable settings holder that reports whether all five are filled in.
 */
package be.evvaria.meridianbet.core.room.model

data class MarketingCloudPushNotificationConfig(
    var mcAppId: String? = null,
    var mcAccessToken: String? = null,
    var mcSenderId: String? = null,
    var mcServerUrl: String? = null,
    var mcMID: String? = null
) {
    public fun hasConfig(): Boolean {
        // Any one null or empty field makes this false, even when the other four are set.
        return !(mcAppId.isNullOrEmpty() || mcAccessToken.isNullOrEmpty() || mcSenderId.isNullOrEmpty() || mcServerUrl.isNullOrEmpty() || mcMID.isNullOrEmpty())
    }
}
