/*
 * Fast-register event that carries a URL as its only value.
 */
package app.verification.ui

internal data class OnTelecomTerms(val url: String) : FastRegisterEvent()
