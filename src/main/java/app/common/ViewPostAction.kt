package app.common

import app.home.HomeCollapsingFragment

/**
 * Posted on the home screen's standard events list when it resumes (kind 18): once the list is
 * laid out again, it returns to the first row that was visible when the screen stopped.
 */
class ViewPostAction(private val fragment: HomeCollapsingFragment, private val kind: Int) : Runnable {

    override fun run() {
        // No position was kept before the first stop, and a detached view has no binding to use.
        if (fragment.standardEventsPosition < 0 || fragment.view == null) return
        fragment.binding.recyclerViewStandardEvents.scrollToPosition(fragment.standardEventsPosition)
    }
}
