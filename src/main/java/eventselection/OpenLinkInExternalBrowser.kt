/*
 * Wraps one URL string in a data class that is compared by value.
 */
package eventselection

data class OpenLinkInExternalBrowser(val url: String)
