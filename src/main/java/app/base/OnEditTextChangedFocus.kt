/*
 * Event model carrying a field id and its possibly null value.
 */
package app.base

data class OnEditTextChangedFocus(var fieldId: String, var fieldValue: String?) : BaseModel()
