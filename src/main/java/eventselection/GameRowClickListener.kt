package eventselection

import android.view.View
import app.eventselection.OnSelectedGame

/**
 * Row click of the choose-game popup: tells the adapter's listener which row (position) was
 * picked. kind 3 is the only kind used.
 */
class GameRowClickListener(
    private val adapter: EventSelectionAdapter,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.invoke(OnSelectedGame(position))
    }
}
