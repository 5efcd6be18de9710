/*
 * Parses a featured-events payload holding one event with Gson and maps it to events. The test
 * then checks the event's id, teams, league, sport and its single market with both selections.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class FeaturedEventsResponseTest {

    /**
     * The fixture holds one live football event whose rivals list is in home, away order and whose
     * market has two priced selections.
     */
    private val json = """
        {"payload":{"events":[{
          "header":{"eventId":7,"sport":{"sportId":58,"name":"Football"},
                    "region":{"regionId":1,"name":"Peru","iconName":"pe"},
                    "league":{"leagueId":3,"name":"Liga 1"},
                    "rivals":["Alianza Lima","Universitario"],"startTime":1000,"state":"ACTIVE",
                    "offerType":"LIVE_BET","matchTime":"30'","result":{"score":[1,0]}},
          "market":{"marketId":70,"name":"Final result","state":"ACTIVE","selections":[
                    {"selectionId":"7-1","name":"1","price":1.45,"state":"ACTIVE"},
                    {"selectionId":"7-2","name":"2","price":6.38,"state":"ACTIVE"}]}}]}}
    """

    @Test
    fun featuredMatchesParseAndMapToEventsWithTheirMarket() {
        val response = Gson().fromJson(json, FeaturedEventsResponse::class.java)

        val events = response.map(response)

        assertEquals(1, events.size)
        val event = events[0]
        assertEquals(7L, event.id)
        // The first rival becomes the home team and the second the away team.
        assertEquals("Alianza Lima", event.homeTeam)
        assertEquals("Universitario", event.awayTeam)
        assertEquals("Liga 1", event.leagueLabel)
        assertEquals("Football", event.sportLabel)
        // A featured event must have singleMarket set, and the !! fails the test if it is null.
        val market = event.singleMarket!!
        assertEquals("Final result", market.name)
        assertEquals(listOf("1" to 1.45, "2" to 6.38), market.selections.map { it.name to it.price })
        // with no position groups the featured market is the selected one
        assertEquals(market, event.selectedGroup)
    }
}
