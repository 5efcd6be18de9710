/*
 * Success case of a two-parameter Result, whose error type is Nothing.
 */
package com.sdk.getidlib.internal

internal data class Success<out T>(val value: T) : Result<T, Nothing>()
