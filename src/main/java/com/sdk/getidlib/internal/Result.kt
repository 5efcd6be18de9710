/*
 * Sealed base for outcomes typed by a success value and a failure reason, both covariant.
 */
package com.sdk.getidlib.internal

sealed class Result<out Success, out Failure>
