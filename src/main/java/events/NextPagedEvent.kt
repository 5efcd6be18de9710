package events

/**
 * A registration page's "next" button was tapped (RegistrationWidget); the pages host moves to the
 * following page.
 */
object NextPagedEvent
