/*
 * Lists the signature screen states; the presenter itself sets only EmptyWarning and SignComplete.
 */
package com.sdk.getidlib.presentation.features.signature

sealed class SignatureUIState {
    object Empty : SignatureUIState()

    object EmptyWarning : SignatureUIState()

    object SignComplete : SignatureUIState()

    object RotateInfo : SignatureUIState()

    object SignInProgress : SignatureUIState()
}
