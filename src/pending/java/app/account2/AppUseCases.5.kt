package app.account2

import app.auth.SignInValidator
import app.base.BaseRepository
import app.betting.JalveDorStateStore
import app.betting.CartStateStore
import app.core.model.AlaAccountForceLoginError
import app.core.model.ApiError
import app.core.model.ErrorCode
import app.core.model.SmsSignInRequired
import app.limits.AccountHelper
import app.limits.MyAccountLimitsUseCase
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.NotificationState
import app.session2.PreferenceCache
import app.storage.AccountRepository
import app.storage.AuthRepository
import app.storage.BraraTroRepository
import app.storage.EventRepository
import app.storage.TicketSyncManager
import app.ticket.JalveDorInteractor
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import com.bumptech.glide.f_2
import java.util.UUID
import unnamed.StringUtils

// Each use case casts these shared dependencies to the type it needs.
class AppUseCases(
    @JvmField val authHolder: Any,
    @JvmField val dataSource: Any,
    @JvmField val accountSource: Any
) : BaseRepository() {

    suspend fun removeBraraTroFromTicket(value: RemoveBraraTroFromTicketValue): SessionBase {
        val cartService = dataSource as TicketSyncManager
        val remoteResponse = (accountSource as BraraTroRepository).source.removeBraraTro(value.braraTroGroupId)

        PreferenceCache.enabled = true

        if (remoteResponse is ErrorState) return ErrorState(remoteResponse.error)

        val braraTroId = value.braraTroId
        if (PreferenceCache.betBoosts.containsKey(braraTroId)) {
            PreferenceCache.betBoosts.remove(braraTroId)
        }

        val updatedTicket = (remoteResponse as SuccessState).data

        updatedTicket?.let { (authHolder as JalveDorStateStore).refreshTicket(ticket = it) }

        if (value.shouldNotifyForChanges) {
            val session = UUID.randomUUID().toString()
            cartService.emitSession(session)
        }
        TicketSyncManager.resetSession(cartService)
        return SuccessState(Unit)
    }
    suspend fun signIn(value: SignInValue): SessionBase {
        val validation = (authHolder as SignInValidator).validateSignIn(value)
        if (validation is ErrorState) {
            return ErrorState(validation.error)
        }

        AccountHelper.updateUsernameForPAD(value)
        value.shouldSaveData = false

        val authService = (dataSource as AuthRepository).source
        val authResponse = authService.signIn(value)

        if (authResponse is ErrorState) {
            val error = authResponse.error
            if (error is ApiError && error.errorResponse.errorCode() == "SMS") {
                return ErrorState(SmsSignInRequired)
            }
            return ErrorState(error)
        }

        val authData = (authResponse as SuccessState).data
        val oauth = authData ?: OAuthModel("", 0L, "")

        val sourceHolder = (accountSource as AccountRepository).source

        val config = f_2.a_5 ?: throw RuntimeException("Configuration fail!")
        val dest = StringUtils.concat(config.hostUrl, "v2/account")

        val token = oauth.accessToken.orEmpty()
        val accountResponse = sourceHolder.getMyAccount(dest, token)

        if (accountResponse is ErrorState) {
            return ErrorState(accountResponse.error)
        }

        val accountData = (accountResponse as SuccessState).data
        if (accountData?.country == "ALA") {
            return ErrorState(AlaAccountForceLoginError(value.username, value.password))
        }

        oauth.checkInStatus = accountData?.checkInStatus
        oauth.personalId = accountData?.personalId
        oauth.createTime = accountData?.createTime
        oauth.checkInAppId = accountData?.checkInAppId
        oauth.username = value.username
        oauth.password = value.password
        oauth.firstName = accountData?.firstName
        oauth.lastName = accountData?.lastName
        oauth.phone = accountData?.phone
        oauth.email = accountData?.email
        oauth.unicoProcessId = accountData?.unicoProcessId
        oauth.unicoFaceRecognitionTime = accountData?.unicoFaceRecognitionTime
        oauth.verified = accountData?.verified ?: false

        return SuccessState(oauth)
    }

    suspend fun updateSelection(value: UpdateSelectionValue): SessionBase {
        val databaseHolder = (accountSource as EventRepository).source
        val eventModel = databaseHolder.getEvent(value.eventId)

        if (value.addSelection) {
            if (!NotificationState.history.contains(value.selectionId)) {
                NotificationState.history.add(value.selectionId)
            }
        } else if (NotificationState.history.contains(value.selectionId)) {
            NotificationState.history.remove(value.selectionId)
        }

        applyEventSelectionUpdate(
            value.eventId,
            eventModel,
            value.selectionId,
            value.addSelection
        )

        return SuccessState(Unit)
    }

    suspend fun updateTicketPayinMethod(value: UpdateTicketPayinMethodValue): SessionBase {
        val cartStateStore = dataSource as CartStateStore
        if (cartStateStore.isAuthorizationChangeRequired()) {
            return SuccessState(Unit)
        }

        val ticketSyncManager = accountSource as TicketSyncManager
        val request = UpdateTicketPayinMethodRequest(value.payin)
        val remoteResponse = ticketSyncManager.remote.updatePayinMethod(request)

        if (remoteResponse is ErrorState) {
            return ErrorState(ErrorCode.updatePayinMethodFailed)
        }

        val updatedTicket = (remoteResponse as SuccessState).data
        updatedTicket?.let { (authHolder as JalveDorStateStore).refreshTicket(ticket = it) }

        return SuccessState(Unit)
    }

    suspend fun removeTicket(ticketId: String?): SessionBase {
        val cartInteractor = dataSource as JalveDorInteractor
        cartInteractor.removeTicket(RemoveTicketValue(false))

        val ticketSyncManager = accountSource as TicketSyncManager
        val remoteResponse = ticketSyncManager.remote.getTicket(ticketId)

        if (remoteResponse is ErrorState) {
            return ErrorState(remoteResponse.error)
        }

        val updatedTicket = (remoteResponse as SuccessState).data
        if (updatedTicket == null) {
            return SuccessState(null)
        }

        (authHolder as JalveDorStateStore).refreshTicket(ticket = updatedTicket)

        val remoteTicketUI = UiMapper.toTicketUIWithDefaults(
            TicketWithItemsModel(
                updatedTicket,
                emptyList()
            )
        )
        return SuccessState(remoteTicketUI)
    }

    suspend fun syncTickets(source: List<TicketUI>?): SessionBase {
        val list = buildLimitRequests(source)
        val accountSourceHolder = (accountSource as AccountRepository).source
        val remoteResponse = accountSourceHolder.updateLimits(list)

        if (remoteResponse is ErrorState) {
            return ErrorState(remoteResponse.error)
        }

        val limits = (remoteResponse as SuccessState).data
        limits?.let {
            val usecase = dataSource as MyAccountLimitsUseCase
            usecase.applyCurrentLimits(limits)
        }

        return SuccessState()
    }
}
