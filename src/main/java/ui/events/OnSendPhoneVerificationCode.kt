/*
 * Form event requesting a verification code for the given phone number.
 */
package ui.events

data class OnSendPhoneVerificationCode(val phone:String):FormEvent()
