/*
 * Groups entries of any type as one FormErrorBase, so readers must type-check each element.
 */
package app.core.model

data class ChangePasswordErrors(
    val list: List<Any>
    ): FormErrorBase()
