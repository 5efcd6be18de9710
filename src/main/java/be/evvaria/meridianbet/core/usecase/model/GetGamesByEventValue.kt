/*
 * Plain class, not data: equal eventId and templateIds still give unequal instances, and there is
 * no copy.
 */
package be.evvaria.meridianbet.core.usecase.model

class GetGamesByEventValue(
    val eventId: Long,
    val templateIds: List<Long>
)
