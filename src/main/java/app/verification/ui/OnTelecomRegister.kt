/*
 * Fast-register event that carries a phone number as its only value.
 */
package app.verification.ui

internal data class OnTelecomRegister(val phone: String) : FastRegisterEvent()
