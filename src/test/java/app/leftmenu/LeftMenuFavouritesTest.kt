package app.leftmenu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.eventlist.EventLeagueHeaderViewHolder
import app.sport.LeagueSportFragment
import app.sport.RunningApp
import app.sport.SportFragment
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The left menu's favourite leagues, from the running app on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeftMenuFavouritesTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun aStarredLeagueShowsInTheMenusFavouritesAndOpensItsPage() {
        app.logIn("ana.quispe", "Apuesta2024!")
        val menu = app.activity.supportFragmentManager.findFragmentById(R.id.drawer_left)!!.requireView()
        // No favourite yet: the section shows its empty row only
        assertTrue(app.waitUntil { favouriteRow(menu) == null && "Ligas favoritas" in app.texts(menu) })

        app.activity.navigationController.showSportFragment(58, false, false)
        assertTrue(app.waitUntil { liga1Header() != null })
        liga1Header()!!.binding.image1.performClick()
        // The player's next session reads the favourites the stand-in kept
        app.logIn("ana.quispe", "Apuesta2024!")

        app.activity.appBar.leftSideBarIcon.performClick()
        assertTrue(app.texts(menu), app.waitUntil { favouriteRow(menu) != null })
        favouriteRow(menu)!!.findViewById<View>(R.id.view_clickable)!!.performClick()
        assertTrue(app.waitUntil { app.activity.supportFragmentManager.fragments.any { it is LeagueSportFragment && it.isResumed && it.arguments?.getLong("LEAGUE_ID") == 1001L } })

        // The row's remove star unstars the league: the next session's menu has only the empty row
        app.activity.appBar.leftSideBarIcon.performClick()
        assertTrue(app.texts(menu), app.waitUntil { favouriteRow(menu) != null })
        favouriteRow(menu)!!.findViewById<View>(R.id.image_view_favorite)!!.performClick()
        app.activity.navigationController.showSportFragment(58, false, false)
        assertTrue(app.waitUntil { liga1Header()?.let { shadowOf(it.binding.image1.drawable).createdFromResId } == be.evvaria.meridianbet.common.R.drawable.ic_favorite_league_white_off })
        app.logIn("ana.quispe", "Apuesta2024!")
        assertTrue(app.texts(menu), app.waitUntil { favouriteRow(menu) == null && "Ligas favoritas" in app.texts(menu) })
    }

    /** The menu's row of Liga 1 that carries the favourite's remove star. */
    private fun favouriteRow(menu: View): View? {
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view_left_items)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            app.textView("Liga 1", it) != null && it.findViewById<View>(R.id.image_view_favorite)?.visibility == View.VISIBLE
        }
    }

    /** The league header row of Liga 1 on the sport page, once it is laid out. */
    private fun liga1Header(): EventLeagueHeaderViewHolder? {
        fun holders(view: View): List<RecyclerView.ViewHolder> = when (view) {
            is RecyclerView -> (0 until view.childCount).map { view.getChildViewHolder(view.getChildAt(it)) }
            is ViewGroup -> (0 until view.childCount).flatMap { holders(view.getChildAt(it)) }
            else -> emptyList()
        }
        return holders(app.screen<SportFragment>().requireView()).filterIsInstance<EventLeagueHeaderViewHolder>()
            .firstOrNull { "Liga 1" in it.binding.text2.text.toString() }
    }
}
