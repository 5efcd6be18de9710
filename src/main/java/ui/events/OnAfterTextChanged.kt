/*
 * Form event carrying a field id and its edited text, which may be null.
 */
package ui.events

data class OnAfterTextChanged(val fieldId:String, val fieldValue:String?): FormEvent()
