package app.sport2

/**
 * A dependency the view models (AccountViewModel, MissionsViewModel, ...) take in their
 * constructors; none of them calls a member on it.
 */
class WcClientHolder
