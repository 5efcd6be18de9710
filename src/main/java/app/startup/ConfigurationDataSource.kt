/*
 * Fetches the initial configuration through the config repository and handles the result in one of
 * two ways, chosen by the constructor's mode. In mode 0, a failure whose error code is
 * INVALID_LANGUAGE switches the saved and the active language to the default from
 * RegistrationConfigHolder, and the call returns success whatever happened. Any other mode passes
 * a failure back as ErrorState. On success it stores the payment push flag in preferences, hands
 * the models to configSource and publishes both models on AppConfigHolder.
 */
package app.startup

import android.content.SharedPreferences
import app.base.BaseRepository
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModels
import com.bumptech.glide.RegistrationConfigHolder
import config.AppConfigHolder
import app.core.model.ApiError as ApiError2
import app.network.util.ApiService
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.InitialConfigLoader

class ConfigurationDataSource(
    private val api: InitialConfigLoader,
    private val store: ApiService,
    private val mode: Int
) : BaseRepository() {

    /**
     * The mode is fixed at construction, so an instance takes the same branch on every call.
     */
    suspend fun loadInitialConfig(): SessionBase = when (mode) {
        0 -> {
            val configResult = api.configRepository.fetchLeagueMarkets()
            if (configResult is ErrorState) {
                val apiError = configResult.error
                if (apiError is ApiError2) {
                    when (apiError.errorResponse.getErrorCode()) {
                        // The server rejected the current language: fall back to the default one
                        "INVALID_LANGUAGE" -> {
                            val instance = RegistrationConfigHolder.config
                                ?: throw RuntimeException("Configuration fail!")
                            val defaultLanguage = instance.defaultLanguage
                            store.saveSelectedLanguage(defaultLanguage)
                            val config = RegistrationConfigHolder.config
                                ?: throw RuntimeException("Configuration fail!")
                            LanguageUtil.setLanguage(config.defaultLanguage)
                        }
                    }
                }
            }
            // Mode 0 reports success even for failures with other error codes, so the caller never
            // sees a failed fetch here.
            SuccessState()
        }

        else -> {
            val settingsResult = api.configRepository.fetchLeagueMarkets()
            if (settingsResult is ErrorState) {
                ErrorState(settingsResult.error)
            } else {
                // A null payload skips all storage and publishing but still returns success.
                val configurations = (settingsResult as SuccessState).data as InitialConfigurationModels?
                if (configurations != null) {
                    val initialConfigurationModel1 = configurations.initialConfigurationModel1
                    if (initialConfigurationModel1 != null) {
                        (store.preferences as SharedPreferences).edit()
                            .putBoolean(
                                "ENABLE_PAYMENT_PUSH_NOTIF",
                                initialConfigurationModel1.enablePaymentSilentPushNotif
                            )
                            .apply()
                    }
                    // The repository gets the models before AppConfigHolder does, and both
                    // AppConfigHolder fields are set from the same fetch.
                    api.configSource.applyInitialConfiguration(configurations)
                    AppConfigHolder.initialConfiguration = configurations.initialConfigurationModel1
                    AppConfigHolder.initialConfiguration2 = configurations.initialConfigurationModel2
                }
                SuccessState(Unit)
            }
        }
    }
}
