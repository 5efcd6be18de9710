/*
 * Failure variant of Result carrying a reason; its success type is Nothing.
 */
package com.sdk.getidlib.internal

data class Failure<T>(val reason: T) : Result<Nothing, T>()
