/*
 * Fast-register event that carries a single string value named data.
 */
package app.verification.ui

internal data class OnYettelTerms(val data: String) : FastRegisterEvent()
