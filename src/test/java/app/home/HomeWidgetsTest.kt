package app.home

import app.pelladex.ui.SingleEventFragment
import app.sport.RunningApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's sports widgets, tapped as a user does, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun aFeaturedMatchOpensWithItsMarketGroups() {
        val home = app.screen<HomeCollapsingFragment>()
        app.tap("Sporting Cristal", home.binding.recyclerViewFeaturedMatches)

        val details = app.screen<SingleEventFragment>()
        assertTrue(app.texts(details.requireView()), app.waitUntil { "Doble oportunidad" in app.texts(details.requireView()) })
        assertTrue(app.texts(details.requireView()), "Total de goles" in app.texts(details.requireView()))
    }
}
