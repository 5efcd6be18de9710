package be.evvaria.meridianbet.shared.ui.view.match.stream

import android.os.Bundle
import androidx.activity.viewModels
import app.betting.actions.AddRemoveSelection
import app.mapper.UiMapper
import app.stream.ticket.ActiveStreamHolder
import app.stream.ticket.StreamComponent
import app.ui.binding.ActivityStreamBinding
import app.ui.base.BaseActivity
import app.viewmodel.JalveDorViewModel
import app.viewmodel.LiveEventsViewModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.result.StateHandler
import app.result.SuccessState
import app.web.player.WebPlayerImpl

/**
 * The match stream screen, full screen: it plays the source the match header's stream helper stored in
 * ActiveStreamHolder (its page, server and token) through the web player, and closes on its close button.
 * Its game pager shows the match's games (the stored match, LiveEventsViewModel.switchEvent); a selection
 * tapped there goes on the ticket (JalveDorViewModel.loadTicket), as on the match page, and its short ticket shows
 * the ticket (kenoData) and sets the pay-in its steps pick (updateStake).
 * The tree holds none of its own code, only its callers; its ticket dialogs and media player
 * (StreamClickListener, TicketDialogStreamWidget, TicketRejectStreamWidget) wait in src/pending.
 */
open class StreamActivity : BaseActivity() {

    private var injected = false
    private val webPlayer = WebPlayerImpl()
    private val eventViewModel: LiveEventsViewModel by viewModels()
    val ticketViewModel: JalveDorViewModel by viewModels()
    lateinit var binding: ActivityStreamBinding

    /** BaseInjectActivity's kind 0 (src/pending): the component has nothing to inject into this activity. */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as StreamComponent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webPlayer.setWebView(binding.webViewStream)
        webPlayer.setPageUrl(ActiveStreamHolder.pageUrl)
        webPlayer.setStreamServerUrl(ActiveStreamHolder.serverUrl)
        webPlayer.setStreamToken(ActiveStreamHolder.streamToken)
        webPlayer.init()
        binding.imageViewClose.setOnClickListener { finish() }
        val pager = binding.streamPager
        pager.setListener { event -> if (event is AddRemoveSelection) ticketViewModel.loadTicket(event.selectionId) }
        eventViewModel.onEvent.observe(this) { event -> pager.updateItems(event.groups.map { UiMapper.run { it.toGameUI() } }) }
        ActiveStreamHolder.event?.let { eventViewModel.switchEvent(it.id) }
        binding.shortTicket.setPayInListener { amount -> ticketViewModel.updateStake(amount) }
        ticketViewModel.kenoData.observe(this) { v -> (((v as? StateHandler)?.state as? SuccessState)?.data as? TicketUI)?.let { binding.shortTicket.setTicket(it) } }
        ticketViewModel.ticketSearchRequest.postValue(Unit)
        // A selection added (loadTicket's answer) has the ticket read again (kenoData), so the short ticket shows it.
        ticketViewModel.resultState.observe(this) { v -> if ((v as? StateHandler)?.state is SuccessState) ticketViewModel.ticketSearchRequest.postValue(Unit) }
    }

    override fun onDestroy() {
        webPlayer.stop()
        super.onDestroy()
    }
}
