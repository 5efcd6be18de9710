package com.sdk.getidlib.model.entity.configuration

import mt.b_2

/**
 * Logo defaults to null, so settings without a logo still map.
 */
internal data class ConfigurationSettings(
    @b_2("logo") val logo: Logo? = null
)
