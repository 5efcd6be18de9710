/*
 * Relative request paths for the SDK's v2 API, kept in one object so that every endpoint shares
 * the sdk/v2 prefix.
 */
package com.sdk.getidlib.model.data.network.common

internal object AppEndpoint {

    const val DATA_CHECK = "sdk/v2/application"
    const val SUPPORTED_DOCUMENTS = "sdk/v2/supported-documents"
    const val VERIFY_DATA = "sdk/v2/verify"
    const val DOCUMENT = "sdk/v2/document"
    const val SELFIE = "sdk/v2/selfie"
    const val TOKEN = "sdk/v2/token"
    const val CONFIGURATION = "sdk/v2/configuration"
    const val UPLOAD = "sdk/v2/upload"
    const val EVENT = "sdk/v2/event"
    const val TRANSLATIONS = "sdk/v2/translations"
    const val LOCALES = "sdk/v2/locales"
    /**
     * The bare prefix on its own, with no resource segment after it.
     */
    const val SDK_VERSION = "sdk/v2"

}
