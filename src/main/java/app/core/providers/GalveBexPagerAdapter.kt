package app.core.providers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GalveBexPagerAdapter(
    activity: FragmentActivity,
    val subtype: String,
    val eventId: Long
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    // Horse races show only the first two tabs
    override fun getItemCount() = if (subtype == "VIRTUAL_HORSES") 2 else 3
    /**
     * Every tab is a GalveBexWinnerFragment; the "tab" argument, taken from TAB_NAMES by
     * position, tells it which market to show.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = GalveBexWinnerFragment()
        val args = Bundle().apply {
            putLong("id", eventId)
            putString("subtype", subtype)
            putString("tab", VirtualPlayRacingFragment.TAB_NAMES[position])
        }
        fragment.arguments = args
        return fragment
    }
}
