/*
 * Pairs an event's header with its market, and either may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroEvent {


    val header: BraraTroHeader?=null

    val market: BraraTroMarket?=null
}
