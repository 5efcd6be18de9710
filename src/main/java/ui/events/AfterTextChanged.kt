package ui.events

/**
 * Sent by an input field after every text change; id and value are null unless the field must be
 * unique, in which case the form checks the value against the ones already taken.
 */
data class AfterTextChanged(val fieldId: String?, val fieldValue: String?) : FormEvent()
