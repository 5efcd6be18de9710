@file:JvmName("IpificationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.YettelUrlModel

/**
 * The whole string becomes the data with no checks.
 */
fun String.convertToYettelUrl(): YettelUrlModel {
    return YettelUrlModel(
        data = this
    )
}
