package be.evvaria.meridianbet.auth.data.remote.calls

import java.util.concurrent.TimeUnit
import m40.g0
import m40.h0_2
import m40.s_2

/**
 * Built eagerly when the object is first accessed; the client is shared by every refresh request.
 */
object HttpRefreshClientProvider {
    var okHttpClient: h0_2 = getAuthClient()

    /**
     * The timeout calls below use the literal 30L, not this constant, so editing it has no effect.
     */
    private const val TIMEOUT_VALUE = 30L

    private fun getAuthClient(): h0_2 {
        val clientBuilder = g0()
        // Apply the library default to the builder, clearing its cached state if it changed
        val defaultValue = s_2.F0
        if (defaultValue != clientBuilder.m) {
            clientBuilder.E = null
        }
        clientBuilder.m = defaultValue
        // 30-second timeouts
        val unit = TimeUnit.SECONDS
        // The three calls set separate 30-second timeouts on the builder.
        clientBuilder.c(30L, unit)
        clientBuilder.a(30L, unit)
        clientBuilder.d(30L, unit)
        return h0_2(clientBuilder)
    }
}
