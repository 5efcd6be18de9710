/*
 * Carries a username and password, both nullable, as a FormErrorBase.
 */
package app.core.model

data class MainLimitNotSet(val username: String?, val password: String?) : FormErrorBase()
