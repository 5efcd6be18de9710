package events

/**
 * The last registration page's "register" button was tapped (RegistrationWidget); the pages host
 * collects the whole form and reports it as an OnRegistrationClicked.
 */
object RegisterPagedEvent
