/*
 * Immutable data class holding one push notification token string, compared by value.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateAppGalleryTokenRequest (val pushNotificationToken:String){}
