/*
 * Holds a country identified only by its alpha3Code string.
 */
package com.sdk.getidlib.internal

internal data class Country(
    val alpha3Code: String,
)
