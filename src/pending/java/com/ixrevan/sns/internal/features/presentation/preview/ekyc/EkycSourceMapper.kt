/*
 * Builds the country-to-source map used to set up e-KYC. createSources checks the config and the
 * country map, then collectSources walks each country in eKycConfig and asks sourceForCountry for
 * a pair, dropping nulls. Each failed check returns Result.failure with an IllegalStateException
 * instead of throwing.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.LoggerType
import com.ixrevan.sns.internal.log.logTag

internal class EkycSourceMapper {

    // Pairs each configured country with its source; fails when config, countries or sources are missing.
    fun createSources(
        allCountrySources: Map<String?, String?>?,
        appConfig: AppConfig?,
    ): Result<Map<String, String>> {
        if (appConfig == null) {
            return Result.failure(IllegalStateException("E-KYC init failed: no AppConfig"))
        }
        val ekycInfo = appConfig.eKycConfig
            ?: return Result.failure(IllegalStateException("E-KYC init failed: no eKycConfig"))
        val sources = allCountrySources
            ?.takeIf { it.isNotEmpty() }
            ?: return Result.failure(IllegalStateException("E-KYC init failed: no countries"))
        val collected = collectSources(sources, ekycInfo)
        // The map is empty when every configured country either lacks a source or has an empty
        // vendor list.
        if (collected.isEmpty()) {
            return Result.failure(IllegalStateException("E-KYC init failed: no sources configured"))
        }
        return Result.success(collected)
    }

    /**
     * Example: ekycInfo {"DE": [a], "FR": []} with sources {"DE": "s1", "FR": "s2"} gives {"DE":
     * "s1"}, and FR is logged.
     */
    fun collectSources(
        allCountrySources: Map<String?, String?>,
        ekycInfo: Map<String, List<*>>,
    ) = ekycInfo.entries.mapNotNull { (country: String, vendors: List<*>) ->
        sourceForCountry(allCountrySources, country, vendors)
    }.toMap()

    fun sourceForCountry(
        allCountrySources: Map<String?, String?>,
        country: String,
        vendors: List<*>,
    ): Pair<String, String>? {
        // Countries missing from allCountrySources are skipped without logging.
        val source = allCountrySources[country] ?: return null
        // Only the emptiness of vendors is checked. The empty case logs, then let turns the logger
        // result into null.
        return vendors.takeIf { it.isNotEmpty() }
            ?.let { country to source }
            ?: AppLoggers.logger(LoggerType.KIBANA).e(logTag(Ekyc), "Sources for $country are empty")
            .let { null }
    }

}
