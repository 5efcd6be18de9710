package base

import app.storage.AuthSessionChecker

/**
 * Hands the session checker to the use cases that act only for a logged-in user.
 */
class AddFavouriteContinuation(val sessionChecker: AuthSessionChecker)
