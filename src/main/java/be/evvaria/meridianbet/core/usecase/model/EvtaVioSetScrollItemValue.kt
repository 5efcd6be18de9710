/*
 * Pairs a ticket id with a boolean flag; as a plain class rather than a data class, two instances
 * compare by identity.
 */
package be.evvaria.meridianbet.core.usecase.model

class EvtaVioSetScrollItemValue (
    val ticketId : String,
    val value : Boolean
    )
