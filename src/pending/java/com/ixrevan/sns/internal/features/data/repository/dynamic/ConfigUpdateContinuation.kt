/*
 * Builds the next configuration state from the backend, either by a full fetch or by a reinit that
 * merges the response into the previous config. After the config is settled, its verification URL
 * and access token are pushed into the repository's stores, with a debug-flag JSON override as a
 * fallback. Feature flags are then reused or fetched, and the whole call fails if no flags result.
 * A private helper reshapes untyped metadata maps into typed two-level maps.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.LocaleTagResolver
import com.ixrevan.sns.internal.core.common.normalize
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.CountryFieldMapper
import com.ixrevan.sns.internal.features.data.model.common.remote.toAppConfig
import com.ixrevan.sns.internal.features.data.model.common.toFieldsMap
import com.ixrevan.sns.internal.features.data.model.common.toFormConfig
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.logError
import com.ixrevan.sns.internal.log.logTag
import org.json.JSONObject

/**
 * Implements a suspend function type, so callers invoke it directly with a reinit flag and the
 * previous state; the repository supplies the data source and the URL and token stores.
 */
internal class ConfigUpdateContinuation(
    private val repository: DataRepositoryImpl,
) : suspend (Boolean?, DataRepository.ConfigState?) -> DataRepository.ConfigState {

    override suspend fun invoke(
        reinit: Boolean?,
        previousState: DataRepository.ConfigState?,
    ): DataRepository.ConfigState {
        // The language is resolved once and sent with either fetch.
        val language = LocaleTagResolver.resolve(AppInfo.locale)
        val previousConfig = previousState?.config
        CoreLogger.d("DataRepository", "updating config, reinit=$reinit, language=$language")
        // Null reinit is treated like false and takes the full-fetch path.
        val config = if (reinit != true) {
            // Without a stored init config, a default SNSInitConfig is sent.
            repository.commonDataSource.getConfig(AppInfo.conf ?: SNSInitConfig(), language).toAppConfig()
        } else {
            val remoteConfig = repository.commonDataSource.reinitConfig(language)
            // Only the options of this mapped config feed the merge below; every other field is
            // read from the raw response.
            val mappedConfig = remoteConfig.toAppConfig()
            // Values missing from the response are taken over from the previous config
            AppConfig(
                remoteConfig.clientId ?: previousConfig?.clientId ?: "<unknown>",
                remoteConfig.flowType ?: previousConfig?.flowType ?: FlowType.Standalone,
                remoteConfig.flowName ?: previousConfig?.flowName,
                remoteConfig.metadata?.toNestedMap<Any, Any>() ?: previousConfig?.metadata,
                remoteConfig.settings ?: previousConfig?.settings,
                remoteConfig.strings ?: previousConfig?.strings,
                remoteConfig.images ?: previousConfig?.images,
                remoteConfig.colors ?: previousConfig?.colors,
                remoteConfig.fonts?.normalize() ?: previousConfig?.fonts,
                remoteConfig.metadata?.toNestedMap<Any, Any>()?.get("countryStates")?.toNestedMap<String, String>()
                    ?: previousConfig?.countryStates,
                remoteConfig.fieldsConfig?.toFieldsMap() ?: previousConfig?.fieldsConfig,
                remoteConfig.formConfig?.toFormConfig() ?: previousConfig?.formConfig,
                remoteConfig.metadata?.toNestedMap<Any, Any>()?.get("countryDependingFields")?.toNestedMap<String, String>()
                    ?: previousConfig?.countryDependingFields,
                CountryFieldMapper.fromMetadata(remoteConfig.metadata) ?: previousConfig?.countryFields,
                previousConfig?.verificationUrl,
                previousConfig?.accessToken,
                remoteConfig.verificationInfo ?: previousConfig?.verificationInfo,
                remoteConfig.documents?.toStepInfo() ?: previousConfig?.stepInfo,
                mappedConfig.options ?: previousConfig?.options,
            )
        }

        // On reinit, the URL and the token below come only from the previous config, so they stay
        // null unless an earlier state held them.
        val verificationUrl = config.verificationUrl
        if (verificationUrl != null) {
            repository.verificationUrlStore.update(verificationUrl)
        } else if (FeatureFlags.debugConfigOverride.isEnabled) {
            try {
                // A null override value becomes an empty string, which JSONObject rejects, so that
                // case lands in the catch below.
                val url = JSONObject(FeatureFlags.debugConfigOverride.value ?: "").optString("verificationUrl")
                repository.verificationUrlStore.update(url)
            } catch (e: Exception) {
                // A malformed override is ignored
            }
        }

        val accessToken = config.accessToken
        if (accessToken != null) {
            repository.accessTokenStore.update(accessToken)
        } else if (FeatureFlags.debugConfigOverride.isEnabled) {
            try {
                val token = JSONObject(FeatureFlags.debugConfigOverride.value ?: "").optString("accessToken")
                repository.accessTokenStore.update(token)
            } catch (e: Exception) {
                // A malformed override is ignored
            }
        }

        val previousFlags = previousState?.featureFlags
        // Previous flags are reused only on a plain update with a non-empty set; a first call,
        // with no previous state, or any reinit always fetches.
        val flags = if (reinit != true && previousFlags != null && !previousFlags.isEmpty()) {
            previousFlags
        } else {
            val remoteFlags = repository.commonDataSource.getFeatureFlags(FeatureFlags.buildRequest())
            // Freshly fetched flags are also published to the global FeatureFlags, which reused
            // flags skip.
            DataRepository.RemoteFeatureFlags(
                remoteFlags.entries.map { entry ->
                    DataRepository.RemoteFeatureFlags.Flag(entry.key, entry.value.enabled, entry.value.payload)
                }
            ).also { FeatureFlags.update(it) }
        }

        // Reused flags are known to be non-empty, so this only fires when the fetch returned no
        // entries.
        if (flags.isEmpty()) {
            AppLoggers.logError(repository.logTag(), "Failed to acquire remote FFs")
            throw IllegalStateException("Remote feature flags are empty")
        }
        return DataRepository.ConfigState(config, flags)
    }
}

// Keeps the String keys whose values are non-empty maps of K to V
private inline fun <reified K : Any, reified V : Any> Map<*, *>.toNestedMap(): Map<String, Map<K, V>> =
    entries.mapNotNull { entry ->
        val name = entry.key as? String ?: return@mapNotNull null
        // For example, metadata {"countryStates": {"US": {"CA": "California"}, "X": 5}} keeps
        // countryStates as a map of Any; the second call keeps "US" and drops "X", since 5 is not
        // a map.
        val values = entry.value as? Map<*, *> ?: return@mapNotNull null
        // Keys and values are filtered by type one by one, so a mixed inner map keeps only its
        // matching pairs and drops out only if none match.
        values.keys.filterIsInstance<K>()
            .mapNotNull { key -> (values[key] as? V)?.let { key to it } }
            .takeIf { it.isNotEmpty() }
            ?.toMap()
            ?.let { name to it }
    }.toMap()
