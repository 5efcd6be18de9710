/*
 * Form event asking to open the dropdown of the field filedId.
 */
package ui.events

data class OnOpenDropDown(val filedId:String): FormEvent()
