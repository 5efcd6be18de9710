/*
 * Pairs a locale code with the label shown for it.
 */
package com.sdk.getidlib.internal

data class SupportedLocale(val locale: String, val label: String)
