package errors

import app.core.model.FormErrorBase

/**
 * The stored login no longer matches the account's credentials.
 */
object CredentialChangedError : FormErrorBase()
