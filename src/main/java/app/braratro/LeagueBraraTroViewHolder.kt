/*
 * Fills one league row from a LeagueBraraTroEvent: a title from the event's first two rivals, a
 * start label, a theme-based background and a nested list of boost items. The nested adapter is
 * created once for a recycled row and reused on later binds. Its click events go to the listener's
 * onItemClick, with add and remove events first stamped with this row's adapter position. Each
 * bind submits the row's betboosters and sets the adapter's selectedIndex from
 * UiMapper.maxSelectionsCount.
 */
package app.braratro

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.room.model.LeagueBraraTroEvent
import app.eventrow.AddSelection
import app.eventrow.BraraTroAdapter as BetBoostAdapter
import app.eventrow.RemoveSelection
import app.header.databinding.DialogShowUrlBinding
import app.format.NameResolver
import app.format.TicketFormatUtils
import unnamed.CollectionUtils
import app.mapper.UiMapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LeagueBraraTroViewHolder(val listener: BraraTroAdapter, private val binding: DialogShowUrlBinding) : BraraTroViewHolder(binding) {
    override fun bind(braraTroUI: BraraTroUI?, position: Int) {
        // Any other BraraTroUI type leaves the row's views unchanged.
        if (braraTroUI is LeagueBraraTroEvent) {
            val rootLayout = binding.rootView as ConstraintLayout
            val context = rootLayout.context
            val isNightMode = context != null && ThemeUtil.isNM(context)
            var url: String? = ""
            // Rivals [A, B] give the parts A and " - B"; a single rival gives A and an empty
            // second part.
            url = (if (!braraTroUI.event?.rivals.isNullOrEmpty()) braraTroUI.event?.rivals?.get(0) else url)
            val participants = braraTroUI.event?.rivals?.size ?: 0
            val secondParticipant = if (participants > 1) braraTroUI.event?.rivals?.get(1) ?: "" else ""
            val secondPart = if (secondParticipant.isNotEmpty()) " - $secondParticipant" else ""
            val title = CollectionUtils.concat(url, secondPart)
            (binding.progressBarWebView as TextView).text = title

            val date = braraTroUI.event
            val today = NameResolver.resolveResourceName(R.string.today_label, rootLayout.context)
            val tomorrow = NameResolver.resolveResourceName(R.string.tomorrow_label, rootLayout.context)

            // Both dates are printed as yyyyMMdd in the default locale and time zone, so only the
            // calendar day is compared; a start at 23:50 today still matches forToday.
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val currentDate = Calendar.getInstance().time
            val forToday = sdf.format(currentDate)
            val formatedDate = sdf.format(date?.startTime)
            val calendar = Calendar.getInstance()
            // Adding to DAY_OF_YEAR rolls past month and year ends, so 31 December yields 1
            // January.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val forTomorrow = sdf.format(calendar.time)

            (binding.btnClose as TextView).text = when (formatedDate) {
                // Today and tomorrow show a label plus hour and minute; any other day uses the
                // event's own date format.
                forToday -> "$today ${TicketFormatUtils.formatTimeHourMinute(Date(date?.startTime
                    ?: 0))}"

                forTomorrow -> "$tomorrow ${TicketFormatUtils.formatTimeHourMinute(Date(date?.startTime
                    ?: 0))}"

                else -> date?.getDateDDMMHHmm()
            }

            if (isNightMode) rootLayout.setBackgroundResource(R.drawable.background_betbooster_gradient)
            else rootLayout.setBackgroundColor(rootLayout.context.getColor(R.color.my_custom_white_color))

            val recyclerView2 = binding.webView as RecyclerView
            // A new adapter is built only when none or another type is set; a reused row keeps its
            // adapter, and notifyDataSetChanged redraws it.
            if (recyclerView2.adapter == null || recyclerView2.adapter !is BetBoostAdapter) {
                recyclerView2.adapter = BetBoostAdapter(true) { event ->
                    // Add and remove events carry this row's position to the league adapter's listener.
                    when (event) {
                        is AddSelection -> event.position = bindingAdapterPosition
                        is RemoveSelection -> event.position = bindingAdapterPosition
                    }
                    listener.onItemClick.invoke(event)
                }
                // Item animations are turned off for the nested list.
                recyclerView2.itemAnimator = null
            } else {
                (recyclerView2.adapter as? BetBoostAdapter)?.notifyDataSetChanged()
            }
            (recyclerView2.adapter as? BetBoostAdapter)?.submitList(braraTroUI.betboosters)
            (recyclerView2.adapter as? BetBoostAdapter)?.selectedIndex = UiMapper.maxSelectionsCount(braraTroUI.betboosters)
        }
    }
}
