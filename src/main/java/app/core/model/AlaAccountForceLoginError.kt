/*
 * Carries a username and password as a FormErrorBase error value.
 */
package app.core.model

data class AlaAccountForceLoginError (val username : String, val password : String) : FormErrorBase()
