package app.casino

import app.home.HomeCollapsingFragment
import app.login.LoginFragment
import app.sport.RunningApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's casino widget, on the stand-in's casino home page, tapped as a user does. */
@RunWith(RobolectricTestRunner::class)
class HomeCasinoWidgetTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theWidgetListsTheCasinoHomePagesSectionsAndAGuestsTapAsksForLogin() {
        val widget = app.screen<HomeCollapsingFragment>().binding.linearLayoutCasinoGames
        assertTrue(app.texts(widget), app.waitUntil { "Golden Fruits" in app.texts(widget) })
        assertTrue(app.texts(widget), "Table games" in app.texts(widget) && "Blackjack Classic" in app.texts(widget))

        app.tap("Golden Fruits", widget)
        assertTrue(app.waitUntil { app.activity.supportFragmentManager.fragments.any { it is LoginFragment } })
    }
}
