/*
 * Backs setup values with a shared SetupState and fetches setup data through the network
 * component. Properties and add/get methods read and write SetupState fields directly, and the
 * network calls return the Retrofit response unchanged. Fetching the flow configuration also
 * starts the bot detection client when the response enables it, as a side effect of
 * getConfiguration.
 */
package com.sdk.getidlib.model.data.repository.setup

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.repository.setup.mapper.BuildFlavorToTranslationPrefixMapper
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.model.entity.jwt.JwtResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import java.util.Locale
import retrofit2.Response

internal class SetupRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val setupState: SetupState,
    private val botDetectionRepository: BotDetectionRepository
) : SetupRepository {

    override fun addConfigurationName(name: String) {
        setupState.configurationName = name
    }

    override var baseUrl: String?
        get() = setupState.apiUrl
        set(value) {
            // A null assignment stores an empty string, so setting this property never passes null
            // to setupState.apiUrl; apiKey and applicationId below do the same.
            setupState.apiUrl = value.orEmpty()
        }

    override var apiKey: String?
        get() = setupState.apiKey
        set(value) {
            setupState.apiKey = value.orEmpty()
        }

    override var applicationId: String?
        get() = setupState.applicationId
        set(value) {
            setupState.applicationId = value.orEmpty()
        }

    override fun addMetadata(
        version: String,
        locale: Locale,
        deviceId: String
    ) {
        setupState.sdkVersion = version
        // Stores Locale.toString(), so US English is kept as "en_US", with an underscore rather
        // than a hyphen.
        setupState.locale = locale.toString()
        setupState.deviceId = deviceId
    }

    /**
     * Narrows the interface's nullable return to String and gives "" when nothing is stored;
     * getLocale does the same, while getDeviceId can still return null.
     */
    override fun getSdkVersion(): String {
        return setupState.sdkVersion.orEmpty()
    }

    override fun getLocale(): String {
        return setupState.locale.orEmpty()
    }

    override fun getDeviceId(): String? {
        return setupState.deviceId
    }

    override suspend fun getJwt(customerId: String): Response<JwtResponse?> {
        return networkComponent.appJwtService().getJwt(TokenResponse(customerId))

    }

    override suspend fun getConfiguration(flowName: String): Response<ConfigurationResponse?> {
         val configurationResponse = networkComponent.appService().getConfiguration(flowName)
        // Runs before the response is returned. An unsuccessful Retrofit response has a null body,
        // and in that case bot detection is left untouched.
        initializeBotDetectionClient(configurationResponse.body())
        return configurationResponse
    }

    override var customLogo: Logo?
        get() = setupState.logo
        set(value) {
            setupState.logo = value
        }

    override fun getConfigurationName(): String? {
        return setupState.configurationName
    }

    override var externalId: String?
        get() = setupState.externalId
        set(value) {
            setupState.externalId = value
        }

    override var selectedLocale: String?
        get() = setupState.selectedLocale
        set(value) {
            setupState.selectedLocale = value
        }

    override var isThankYouScreen: Boolean
        get() = setupState.isThankYouScreen
        set(value) {
            setupState.isThankYouScreen = value
        }

    override suspend fun getTranslations(locale: String?, dictionary: String?): Response<LocalizationResponse?> {
        // Creates a new mapper on every call and sends its result alongside the locale and
        // dictionary.
        return networkComponent.appService().getTranslations(locale, dictionary, BuildFlavorToTranslationPrefixMapper().map())
    }

    override suspend fun getLocales(): Response<LocalesResponse?> {
        return networkComponent.appService().getLocales()
    }

    override fun addExtensions(extensions: Map<String, String>) {
        setupState.metadataExtensions = extensions
    }

    override fun getExtensions(): Map<String, String> {
        // Returns an empty map, not null, when no extensions were stored.
        return setupState.metadataExtensions.orEmpty()
    }

    private fun initializeBotDetectionClient(configuration: ConfigurationResponse?) {
        val botLens = configuration?.platformSpecific?.settings?.botLens
        // Needs enabled to be exactly true and a key that is neither null nor empty. For example,
        // enabled = true with key "" does nothing, and so does any missing level in the
        // configuration chain.
        if (botLens?.enabled == true &&
            !botLens.key.isNullOrEmpty()) {
            botDetectionRepository.initializeBotDetectionClient(botLens.key)
        }
    }
}
