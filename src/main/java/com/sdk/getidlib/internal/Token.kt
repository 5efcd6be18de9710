/*
 * Wraps the raw token string passed to API calls.
 */
package com.sdk.getidlib.internal

data class Token(val rawValue: String)
