/*
 * A UiEvent carrying a url string and a flag marking it as external.
 */
package app.braratro

data class OpenUrl(val url: String, val isExternal: Boolean) : UiEvent()
