/*
 * Groups untyped entries as a FormErrorBase; elements must be type-checked before use.
 */
package app.core.model

data class RegistrationSubmitError(val list: List<Any>) : FormErrorBase()
