/*
 * Form event submitting a verification code for the given phone number.
 */
package ui.events

data class OnConfirmPhoneVerificationCode(val phone:String, val code:String):FormEvent()
