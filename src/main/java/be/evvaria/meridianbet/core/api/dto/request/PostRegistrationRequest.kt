/*
 * Bundles the filled registration rows with optional extra fields; externalAccountInfo has no
 * default, so callers must pass it even when null, while the other extras default to null or
 * false.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel

data class PostRegistrationRequest (
        val list: List<RegistrationFilledRow>,
        val checkUniqueId: String? = null,
        val uniqueFiledValue: String? = null,
        val clickedRegisterButton: Boolean  = false,
        val externalAccountInfo: ExternalAccountInfoModel?,
        val postalCode: String? = null,
        val region: String? = null
)
