package app.login.event

/**
 * What the password widgets report to their screen: OnTextChanged after each edit, OnChangePasswordClicked
 * when the button is pressed, each with the current field values keyed by field id.
 */
abstract class LoginEvent
