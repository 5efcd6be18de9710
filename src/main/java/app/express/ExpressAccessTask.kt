package app.express

import android.app.Application
import app.account.TicketRemoteSource
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.TicketState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.api.dto.response.expressbetting.ExpressOauthResponse
import com.bumptech.glide.RegistrationConfigHolder

/**
 * Signs the logged-in player in to the express betting service: its OAuth call (GET /api/oauth on
 * the express betting host) takes the app's access token and answers the service's own token and
 * the player's account there. The token is kept in [TicketState.ticketLabel], which the express
 * ticket calls (simulate, check) send as their Authorization header, and the player's currency
 * there in [TicketState.ticketCurrency]. Without a logged-in player there is nothing to do.
 */
class ExpressAccessTask(
    private val application: Application,
    private val remoteSource: TicketRemoteSource,
) {

    suspend fun runSuspend(): SessionBase {
        if (!AuthenticationManager.isLogged(application)) return SuccessState()
        val accessToken = AuthenticationManager.getAccessToken(application) ?: return ErrorState(ErrorCode.GENERIC)
        // The market is the operator's home country and the client app this Android app, as the
        // express ticket payloads send platform "ANDROID".
        val market = RegistrationConfigHolder.config?.homeCountryIso3 ?: ""
        val response = remoteSource.sendTicketRequest(accessToken, market, "ANDROID")
        if (response is ErrorState) return response
        val oauth = (response as SuccessState).data as ExpressOauthResponse?
        val token = oauth?.token
        if (token.isNullOrEmpty()) return ErrorState(ErrorCode.GENERIC)
        TicketState.ticketLabel = token
        TicketState.ticketCurrency = oauth.user?.currency ?: ""
        return SuccessState(oauth)
    }
}
