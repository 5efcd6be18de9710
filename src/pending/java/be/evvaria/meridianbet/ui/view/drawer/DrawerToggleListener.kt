/*
 * Links two drawers of a DrawerLayout to a content view. While one drawer slides or is open, the
 * opposite drawer is locked and the content moves with the sliding drawer. Each open or close is
 * passed to the callback as a DrawerEvent.
 */
package be.evvaria.meridianbet.ui.view.drawer

import android.app.Activity
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import be.evvaria.meridianbet.common.R

import kotlin.math.abs

class DrawerToggleListener(
    val activity: Activity,
    private val drawerLayout: DrawerLayout,
    val content: View,
    private val drawerLeft: View,
    private val drawerRight: View,
    private val drawerEvent: ((DrawerEvent) -> Unit)
) : ActionBarDrawerToggle(activity, drawerLayout, R.string.label_open, R.string.label_close) {

    companion object {
        /**
         * Shared by all instances; set only when the left drawer opens and cleared when any drawer
         * closes.
         */
        var isLeftDrawerOpen = false
    }

    /**
     * lock and unlock differ only in the flag passed to requestDisallowInterceptTouchEvent before
     * the same r call on the given drawer.
     */
    private fun lock(drawerView: View) {
        drawerLayout.requestDisallowInterceptTouchEvent(true)
        drawerLayout.r(drawerView)
    }

    private fun unlock(drawerView: View) {
        drawerLayout.requestDisallowInterceptTouchEvent(false)
        drawerLayout.r(drawerView)

    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        // Any drawer other than drawer_left is reported as the right one.
        if (drawerView.id == be.evvaria.meridianbet.ui.R.id.drawer_left) {
            drawerEvent(DrawerEvent.LeftDrawerClosed)
        } else {
            drawerEvent(DrawerEvent.RightDrawerClosed)
        }
        isLeftDrawerOpen = false
        unlock(drawerRight)
        unlock(drawerLeft)
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)

        if (drawerView.id == be.evvaria.meridianbet.ui.R.id.drawer_left) {
            drawerEvent(DrawerEvent.LeftDrawerOpened)
            isLeftDrawerOpen = true
            lock(drawerRight)
        } else {
            drawerEvent(DrawerEvent.RightDrawerOpened)
            lock(drawerLeft)
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)

        // Distance slid in pixels: a 300-wide drawer at offset 0.5 gives 150, which shifts the
        // content right for the left drawer and left for the right one.
        val moveFactor: Float = (drawerView.width * slideOffset)
        if (drawerView.id == be.evvaria.meridianbet.ui.R.id.drawer_left) {
            content.translationX = moveFactor
            // The opposite drawer stays locked while this one is even partly out, and is unlocked
            // once this one is fully shut.
            if (abs(slideOffset) > 0.0f) {
                lock(drawerRight)
            } else {
                unlock(drawerRight)
            }

        } else if (drawerView.id == be.evvaria.meridianbet.ui.R.id.drawer_right) {
            content.translationX = -moveFactor
            if (abs(slideOffset) > 0.0f) {
                lock(drawerLeft)
            } else {
                unlock(drawerLeft)
            }
        }
    }

}
