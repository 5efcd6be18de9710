package app.dialog3

/** What a dialog asks its host activity to do next (FragmentCommunication). */
enum class CallAppFunction {
    /** The session ended because its time limit ran out. */
    SESSION_EXPIRED,
    /** Open the login once the logout is done. */
    OPEN_DIALOG_LOGOUT,
}

/** The fragment result SessionDurationDialog sets when the player stays logged in. */
const val REQUEST_REFRESH_SESSION = "REQUEST_REFRESH_SESSION"
const val REQUEST_SESSION_ARG = "REQUEST_SESSION_ARG"
