/*
 * Parses notification JSON with Gson and checks which ids and UI tabs the response's map yields,
 * including which body wins and which entries are dropped.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationResponseTest {

    private fun map(json: String): List<Pair<String, String>> {
        val response = Gson().fromJson(json, NotificationResponse::class.java)
        // map is called on the response with that same response as its argument, and each result
        // is reduced to an id and tab pair.
        return response.map(response).map { it.id to it.typeUITab }
    }

    @Test
    fun infoAndFreeSpinsNotificationsMapToTheirTabs() {
        val notifications = map("""{"payload":[
            {"type":"INFO","infoNotification":{"id":"i1","headline":"Hello","status":"NEW"}},
            {"type":"FREE_SPINS","infoNotification":{"id":"f1","headline":"Spins"}}]}""")

        assertEquals(listOf("i1" to "INFO", "f1" to "BONUS"), notifications)
    }

    @Test
    fun aCasinoPromotionBodyWinsOverTheFreeSpinsTypeAndUnknownPayloadsAreDropped() {
        val notifications = map("""{"payload":[
            {"type":"FREE_SPINS","infoNotification":{"id":"f1"},"casinoPromotionNotification":{"id":"c1"}},
            {"type":"UNKNOWN","infoNotification":{"id":"u1"}}]}""")

        // Only c1 remains: the entry's info id f1 is not used, and the UNKNOWN entry u1 is
        // dropped.
        assertEquals(listOf("c1"), notifications.map { it.first })
    }
}
