/*
 * Resolves the display text for a type and name pair, preferring configured values over localized
 * strings.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.KeyNormalizer
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/**
 * Resolves field values based on type and name, using various data sources
 */
internal class FieldValueResolver(
    private val key: String,
    private val viewModel: EkycPreviewViewModel,
    private val section: String,
    private val strings: DynamicRepository.DynamicStrings,
) : (String, String) -> String? {

    override fun invoke(type: String, name: String): String? {
        // The key is split on dots, and the parts are normalized into the lookup key for country
        // fields.
        val countryFieldKey = KeyNormalizer.normalize(key.split('.'))
        val dataFromVerification = viewModel.appDataHolder?.config?.countryFields?.get(countryFieldKey)?.values?.get(name)
            .takeIf { type == "field" }
        val valFromDyn = viewModel.appDataHolder?.config?.sectionValues?.get(section)?.get(name)
            .takeIf { type == "field" }
        val li = strings.get("sns_data_${type}_${name}")
        // Config values count only for type field; for any other type the sns_data string is the
        // only source, so those types can yield null.
        return dataFromVerification ?: valFromDyn ?: li ?: name.takeIf { type == "field" }
    }
}
