/*
 * Sorts upload failures into a bad file, an invalid token, or another wrapped client error.
 */
package com.sdk.getidlib.internal

internal sealed class UploadFileError {

    sealed class BadFile : UploadFileError()

    sealed class InvalidToken : UploadFileError()

    data class Other(val apiClientError: APIClientError) : UploadFileError()
}
