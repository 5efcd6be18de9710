/*
 * Wraps an ErrorBase so it can be passed on as a FormErrorBase.
 */
package app.core.model

data class ChangePasswordError(val error: ErrorBase) : FormErrorBase()
