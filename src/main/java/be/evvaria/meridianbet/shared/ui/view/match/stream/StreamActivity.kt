package be.evvaria.meridianbet.shared.ui.view.match.stream

import androidx.appcompat.app.AppCompatActivity

/**
 * The match stream screen. The tree holds none of its own code, only its callers; the stream part
 * fills it in.
 */
open class StreamActivity : AppCompatActivity()
