/*
 * Holds setup values for a session: locale, configuration name, identifiers, version, metadata
 * extensions and logo. apiKey and apiUrl start from the private helper defaults; the other fields
 * start null, empty or false, and no reset method is shown.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.configuration.Logo

class SetupState {

    private fun setDefaultDomain(): String = "..."

    private fun setupDefaultApiKey(): String = "..."

    var locale: String? = null
    var selectedLocale: String? = null
    var configurationName: String = String.getEmpty()
    var isThankYouScreen: Boolean = false
    var apiKey: String = setupDefaultApiKey()
    var apiUrl: String = setDefaultDomain()
    var externalId: String? = null
    var applicationId: String = String.getEmpty()
    var sdkVersion: String? = null
    var deviceId: String? = null
    var metadataExtensions: Map<String, String>? = null

    var logo: Logo? = null
}
