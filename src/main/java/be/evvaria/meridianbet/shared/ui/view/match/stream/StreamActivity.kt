package be.evvaria.meridianbet.shared.ui.view.match.stream

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.stream.ticket.ActiveStreamHolder
import app.web.player.WebPlayerImpl
import co.codemind.meridianbet.pe.R

/**
 * The match stream screen, full screen: it plays the source the match header's stream helper stored in
 * ActiveStreamHolder (its page, server and token) through the web player, and closes on its close button.
 * The tree holds none of its own code, only its callers; its ticket widgets, game pager and media player
 * (StreamCallback, StreamClickListener, GameStreamViewPagerWidget, ShortTicketWidget) wait in src/pending.
 */
open class StreamActivity : AppCompatActivity() {

    private val webPlayer = WebPlayerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stream)
        webPlayer.setWebView(findViewById<WebView>(R.id.webViewStream))
        webPlayer.setPageUrl(ActiveStreamHolder.pageUrl)
        webPlayer.setStreamServerUrl(ActiveStreamHolder.serverUrl)
        webPlayer.setStreamToken(ActiveStreamHolder.streamToken)
        webPlayer.init()
        requireViewById<View>(R.id.imageViewClose).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        webPlayer.stop()
        super.onDestroy()
    }
}
