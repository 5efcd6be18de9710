/*
 * Holds a chat user's optional profile fields and turns them into a string map.
 */
package be.evvaria.meridianbet.core.modelui.oracle

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.AppConfigHolder

data class OracleChatUserDataUI(
    var userId: String? = null,
    var givenName: String? = null,
    var surname: String? = null,
    var email: String? = null,
) {
    /**
     * Built anew on each read; null fields and userId are left out.
     */
    val data: Map<String, String> get() {
        val destination = mutableMapOf<String, String>()
        givenName?.let { destination["givenName"] = it }
        surname?.let { destination["surname"] = it }
        email?.let { destination["email"] = it }
        val configuration: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
        // Country comes from the shared app configuration, not this object, so it can differ
        // between reads.
        configuration?.odaCountry?.let { destination["country"] = it }
        return destination
    }
}
