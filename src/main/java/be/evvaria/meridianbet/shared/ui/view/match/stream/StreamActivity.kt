package be.evvaria.meridianbet.shared.ui.view.match.stream

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import app.betting.actions.AddRemoveSelection
import app.mapper.UiMapper
import app.stream.ticket.ActiveStreamHolder
import app.stream.ticket.StreamComponent
import app.ui.base.BaseActivity
import app.viewmodel.JalveDorViewModel
import app.viewmodel.LiveEventsViewModel
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget
import app.web.player.WebPlayerImpl
import co.codemind.meridianbet.pe.R

/**
 * The match stream screen, full screen: it plays the source the match header's stream helper stored in
 * ActiveStreamHolder (its page, server and token) through the web player, and closes on its close button.
 * Its game pager shows the match's games (the stored match, LiveEventsViewModel.switchEvent); a selection
 * tapped there goes on the ticket (JalveDorViewModel.loadTicket), as on the match page.
 * The tree holds none of its own code, only its callers; its ticket widgets and media player
 * (StreamCallback, StreamClickListener, ShortTicketWidget) wait in src/pending.
 */
open class StreamActivity : BaseActivity() {

    private var injected = false
    private val webPlayer = WebPlayerImpl()
    private val eventViewModel: LiveEventsViewModel by viewModels()
    private val ticketViewModel: JalveDorViewModel by viewModels()

    /** BaseInjectActivity's kind 0 (src/pending): the component has nothing to inject into this activity. */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as StreamComponent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stream)
        webPlayer.setWebView(findViewById<WebView>(R.id.webViewStream))
        webPlayer.setPageUrl(ActiveStreamHolder.pageUrl)
        webPlayer.setStreamServerUrl(ActiveStreamHolder.serverUrl)
        webPlayer.setStreamToken(ActiveStreamHolder.streamToken)
        webPlayer.init()
        requireViewById<View>(R.id.imageViewClose).setOnClickListener { finish() }
        val pager = requireViewById<GameStreamViewPagerWidget>(R.id.streamPager)
        pager.setListener { event -> if (event is AddRemoveSelection) ticketViewModel.loadTicket(event.selectionId) }
        eventViewModel.onEvent.observe(this) { event -> pager.updateItems(event.groups.map { UiMapper.run { it.toGameUI() } }) }
        ActiveStreamHolder.event?.let { eventViewModel.switchEvent(it.id) }
    }

    override fun onDestroy() {
        webPlayer.stop()
        super.onDestroy()
    }
}
