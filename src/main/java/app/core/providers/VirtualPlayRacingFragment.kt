/*
 * Shows one virtual race: its start time, a results history list, a stream view and a tabbed pager
 * of markets. Everything starts in onViewCreated. It reads id, subtype and start time from the
 * arguments, hooks four LiveData sources to GalveBexEventHandler instances that differ by their
 * index argument (0 to 3), then asks for the next event and refreshes positions. The arguments
 * must be read first, because the next-event request, the title and the pager all depend on them.
 * The pager is built only when the activity, subtype and event id are all present.
 */
package app.core.providers

import app.galvebex.VirtualRaceHistoryAdapter
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import co.codemind.meridianbet.pe.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVirtualPlayRacingBinding
import app.core.delegates.observeLiveData as observeLiveDataLite
import app.core.delegates.observeLiveDataWithCallback
import app.web.player.ShimmerConfig
import app.format.TicketFormatUtils
import java.util.Date
import app.viewmodel.AccountViewModel
import app.viewmodel.GalveBexViewModel
import app.viewmodel.AccountViewModel as MainViewModel
import app.core.providers.GalveBexEventHandler
import app.core.providers.GalveBexEventHandler as VirtualPlayRacingObserver

@AndroidEntryPoint
class VirtualPlayRacingFragment : BaseComponentFragment() {

    private val virtualPlayViewModel: MainViewModel by viewModels()

    companion object {
        // Tab titles by pager position; GalveBexPagerAdapter also passes the title for each
        // position to its page, so order and count must match the pages it creates.
        val TAB_NAMES = listOf("Win", "Forecast", "Tricast")
    }

    lateinit var binding: FragmentVirtualPlayRacingBinding

    val galveBexViewModel: GalveBexViewModel by viewModels()

    var adapter: VirtualRaceHistoryAdapter? = null

    var eventId: Long? = null
    @JvmField
    var subtype: String? = null
    var startTime: Long? = null
    var statsTracker = ShimmerConfig(0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_virtual_play_racing, container, false)
        binding =
            FragmentVirtualPlayRacingBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so eventId is null only when there are
            // no arguments at all.
            eventId = it.getLong("id")
            subtype = it.getString("subtype")
            startTime = it.getLong("startTime")
        }

        observeLiveDataLite(virtualPlayViewModel.chatUserLiveDataMapped, GalveBexEventHandler(this, 0))

        observeLiveDataWithCallback(galveBexViewModel.timeViewModel, VirtualPlayRacingObserver(this, 1))

        observeLiveDataWithCallback(galveBexViewModel.resultsViewModel, VirtualPlayRacingObserver(this, 2))

        observeLiveDataWithCallback(galveBexViewModel.eventsViewModel, VirtualPlayRacingObserver(this, 3))

        // The next-event request is posted only when an event id was read.
        eventId?.let { eventId ->
            val getNextEventValue = GetNextEventValue(eventId, "")
            galveBexViewModel.nextEventRequest.postValue(getNextEventValue)
        }
        binding.textTitle.text = startTime?.let { TicketFormatUtils.formatTimeHourMinute(Date(it)) }
        virtualPlayViewModel.triggerLogout()
        galveBexViewModel.postGalveBexPositions()
        galveBexViewModel.refreshTrigger.postValue(Unit)

        // The adapter is a fragment field, so it is reused when the view is created again.
        if (adapter == null) adapter =
            VirtualRaceHistoryAdapter(VirtualRaceHistoryAdapter.DIFF_CALLBACK)
        binding.rvHistory.adapter = adapter

        // The stream view keeps a 16:9 ratio of the screen width
        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // Integer division, for example a width of 1080 gives 1080 * 9 / 16 = 607.
        val height = width * 9 / 16
        val layoutParams = binding.streamingWebview.layoutParams
        layoutParams.height = height

        // Needed so the changed height is applied in the next layout pass.
        binding.streamingWebview.requestLayout()
        val activity = activity
        // If any of activity, subtype or eventId is null, the pager gets no adapter and shows no
        // pages.
        binding.viewpagerGames.adapter =
            if (activity != null && subtype != null && eventId != null) GalveBexPagerAdapter(
                activity,
                subtype = subtype!!,
                eventId = eventId!!
            ) else null

        // Swiping is off, so pages change only through the tabs.
        binding.viewpagerGames.isUserInputEnabled = false

        // Passing false, false turns off auto refresh and smooth scrolling. The adapter makes 2 or
        // 3 pages, so the position always indexes within TAB_NAMES.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpagerGames,
            false,
            false
        ) { tab, position ->
            tab.text = TAB_NAMES[position]
        }.attach()

        binding.textTitle.text = startTime?.let { TicketFormatUtils.formatTimeHourMinute(Date(it)) }
    }
}
