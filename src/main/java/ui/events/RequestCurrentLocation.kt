package ui.events

/**
 * The registration form asks for the device's current location to suggest its street.
 */
object RequestCurrentLocation : FormEvent()
