/*
 * Holds a password, its repetition and a required flag; repeatedPassword is typed Any?, so it
 * accepts a value of any type or null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RepeatedPasswordValue(val password: String?, val repeatedPassword: Any?, val isRequired: Boolean)
