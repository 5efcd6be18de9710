package be.evvaria.meridianbet.core.room.model

// Boost Leagues
data class LeagueBraraTroEvent(val event:BraraTroEventUI?, val betboosters: List<BraraTroEventUI>,var leagueId:Long = -1):BraraTroUI(event?.braraTroId?: "") {
    /**
     * Only another LeagueBraraTroEvent can match, compared by data-class equality over event,
     * betboosters and leagueId.
     */
    override fun eq(other: BraraTroUI): Boolean = when(other){
        is LeagueBraraTroEvent-> this == other
        else -> false
    }
}
