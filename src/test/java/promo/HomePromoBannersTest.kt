package promo

import app.home.HomeCollapsingFragment
import app.sport.LeagueSportFragment
import app.sport.RunningApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's promo banners, from the stand-in's promotions feed, tapped as a user does. */
@RunWith(RobolectricTestRunner::class)
class HomePromoBannersTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theRunningBannersShowAndOneOpensItsLeague() {
        val pager = app.screen<HomeCollapsingFragment>().binding.customViewPagerPromo
        assertTrue(app.texts(pager), app.waitUntil { "Cuotas mejoradas en la liga" in app.texts(pager) })

        // The banner whose run is over is not in the pager.
        val banners = (app.activity.supportFragmentManager.fragments.first { it is HomeCollapsingFragment } as HomeCollapsingFragment)
            .popupRef!!.get()!!.items.map { (it as be.evvaria.meridianbet.core.modelui.PromoModelUI).title }
        assertTrue(banners.toString(), "Partido del día" in banners)
        assertFalse(banners.toString(), "Reembolso de la semana pasada" in banners)

        // The first banner leads to the stand-in's top league.
        app.tap("Cuotas mejoradas en la liga", pager)
        val page = app.screen<LeagueSportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "Sporting Cristal" in app.texts(page) })
    }
}
