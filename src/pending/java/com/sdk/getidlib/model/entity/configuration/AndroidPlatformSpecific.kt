package com.sdk.getidlib.model.entity.configuration

import mt.b_2

/**
 * All three strings are non-null with no defaults, so each is expected in the payload.
 */
internal class AndroidPlatformSpecific(
    @b_2("integrationLang") val integrationLang: String,
    @b_2("installation") val installation: String,
    @b_2("initialization") val initialization: String
)
