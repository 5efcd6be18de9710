package de.zalvenex.library.api.authentication

/**
 * Holds references to the customer callbacks.
 */
class CustomerCallbacksWrapper {
    /**
     * Both are null until the consumer registers them through the matching calls.
     */
    internal var startCallback: StartCallback? = null
    internal var authenticationCallback: AuthenticationCallback? = null
}
