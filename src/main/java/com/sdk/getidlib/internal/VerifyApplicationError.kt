/*
 * Sealed error hierarchy for application verification, so a when over it can be exhaustive. Other
 * carries the APIClientError unchanged.
 */
package com.sdk.getidlib.internal

internal sealed class VerifyApplicationError {

    data class Other(val apiClientError: APIClientError) : VerifyApplicationError()

    sealed class BadFormat : VerifyApplicationError()
    sealed class InvalidToken : VerifyApplicationError()
    sealed class ApplicationWithThisCustomerIdAlreadyExists : VerifyApplicationError()
}
