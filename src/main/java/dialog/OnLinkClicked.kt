/*
 * Data class that carries one clicked link string as a CashOutDialog subtype.
 */
package dialog

data class OnLinkClicked(val link: String) : CashOutDialog()
