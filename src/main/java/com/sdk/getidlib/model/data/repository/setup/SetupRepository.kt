/*
 * Declares the session setup contract. It covers connection values (base URL, API key, application
 * id), device and SDK metadata, the flow configuration name, custom logo, external id, chosen
 * locale, the thank-you screen flag and metadata extensions. It also declares suspend calls that
 * fetch a token, the flow configuration, translations and the available locales.
 */
package com.sdk.getidlib.model.data.repository.setup

import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.model.entity.jwt.JwtResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import java.util.Locale
import retrofit2.Response

interface SetupRepository {

    var baseUrl: String?

    var apiKey: String?

    var applicationId: String?

    fun addMetadata(
        version: String,
        locale: Locale,
        deviceId: String
    )

    fun getSdkVersion(): String?

    fun getLocale(): String?

    fun getDeviceId(): String?

    suspend fun getJwt(customerId: String): Response<JwtResponse?>

    suspend fun getConfiguration(flowName: String): Response<ConfigurationResponse?>

    var customLogo: Logo?

    fun addConfigurationName(name: String)

    fun getConfigurationName(): String?

    var externalId: String?

    var selectedLocale: String?

    var isThankYouScreen: Boolean

    /**
     * The null default for dictionary also applies when the call is made through an implementing
     * class, because overrides take the interface's default values.
     */
    suspend fun getTranslations(
        locale: String?,
        dictionary: String? = null
    ): Response<LocalizationResponse?>

    suspend fun getLocales(): Response<LocalesResponse?>

    fun addExtensions(extensions: Map<String, String>)

    fun getExtensions(): Map<String, String>
}
