/*
 * Wraps the raw text typed into a limit field as a ScrollCommand.
 */
package app.limit2

data class OnTextChanged(val data: String) : ScrollCommand()
