/*
 * Form event reporting a street picked by its place id.
 */
package ui.events

data class OnStreetSelected(val placeId: String): FormEvent()
