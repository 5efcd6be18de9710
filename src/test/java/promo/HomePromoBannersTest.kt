package promo

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.home.HomeCollapsingFragment
import app.live.sport.LiveSportFragment
import app.sport.LeagueSportFragment
import app.sport.RunningApp
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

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

    /** The titles the home's banner pager holds. */
    private fun banners(home: HomeCollapsingFragment) = home.popupRef?.get()?.items.orEmpty().map { (it as PromoModelUI).title }

    @Test
    fun theRunningBannersShowAndOneOpensItsLeague() {
        val home = app.screen<HomeCollapsingFragment>()
        val pager = home.binding.customViewPagerPromo
        // Waiting on drawn text first means the feed has arrived before the held titles are
        // checked; the failure message lists the texts seen.
        assertTrue(app.texts(pager), app.waitUntil { "Cuotas mejoradas en la liga" in app.texts(pager) })
        // The banner whose run is over is not in the pager.
        assertTrue(banners(home).toString(), "Partido del día" in banners(home))
        assertFalse(banners(home).toString(), "Reembolso de la semana pasada" in banners(home))

        // The first banner leads to the stand-in's top league.
        app.tap("Cuotas mejoradas en la liga", pager)
        val page = app.screen<LeagueSportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "Sporting Cristal" in app.texts(page) })
    }

    @Test
    fun aBannerWithAGoLinkOpensItsDeepLink() {
        val home = app.screen<HomeCollapsingFragment>()
        assertTrue(banners(home).toString(), app.waitUntil { "Apuestas en vivo" in banners(home) })
        // Swiped to that banner, as a user does
        val pager = home.binding.customViewPagerPromo
        // Finds the ViewPager2 depth-first inside the custom pager view, because the binding's
        // view is not itself the pager.
        fun viewPager(view: View): ViewPager2? = view as? ViewPager2
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewPager(group.getChildAt(it)) } }
        viewPager(pager)!!.setCurrentItem(banners(home).indexOf("Apuestas en vivo"), false)
        assertTrue(app.texts(pager), app.waitUntil { "Apuestas en vivo" in app.texts(pager) })

        app.tap("Apuestas en vivo", pager)
        app.screen<LiveSportFragment>()
    }

    @Test
    fun theBannersMoveOnByThemselves() {
        val home = app.screen<HomeCollapsingFragment>()
        val pager = home.binding.customViewPagerPromo
        assertTrue(app.texts(pager), app.waitUntil { "Cuotas mejoradas en la liga" in app.texts(pager) })

        assertFalse(app.texts(pager), "Bono de bienvenida deportes" in app.texts(pager))
        // Moves the main looper's clock on by seven seconds so the pager's own timer can advance
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(app.texts(pager), app.waitUntil { "Bono de bienvenida deportes" in app.texts(pager) })
    }

    @Test
    fun aBannerTheFeedNoLongerHoldsLeavesTheHome() {
        val home = app.screen<HomeCollapsingFragment>()
        assertTrue(banners(home).toString(), app.waitUntil { "Bono de bienvenida deportes" in banners(home) })

        app.backend.promos().promos.removeIf { it.id == 2 }
        app.activity.navigationController.showLeague(app.backend.offer().leagues.first { it.top }.id, -1, -1, false)
        app.screen<LeagueSportFragment>()
        app.activity.openHome(false)

        val again = app.screen<HomeCollapsingFragment>()
        // Both conditions are awaited together, so a still-empty list cannot pass as the removed
        // banner being gone.
        assertTrue(banners(again).toString(), app.waitUntil { "Partido del día" in banners(again) && "Bono de bienvenida deportes" !in banners(again) })
    }
}
