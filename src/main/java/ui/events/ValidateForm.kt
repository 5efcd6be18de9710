/*
 * Form event requesting validation, with an optional field id and value.
 */
package ui.events

data class ValidateForm(val fieldId: String?, val fieldValue: String?): FormEvent()
