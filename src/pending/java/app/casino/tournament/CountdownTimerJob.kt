/*
 * Runs one of several suspending jobs, chosen by a type code that is fixed at construction and
 * dispatched by run(). The target is stored in primary, with a second object in secondary for some
 * types. cutoff holds either a deadline in epoch milliseconds or a numeric argument for a loader.
 * Type 0 updates countdown text, types 1 to 4 fetch data and post it to a view model's LiveData,
 * type 5 applies a socket balance message to the stored account, and other types stream event game
 * groups into a flow collector.
 */
package app.casino.tournament

import account.AccountRepository
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import config.AppConfig
import dao.DaoQueryCallable
import factory.ResourceFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import app.sync2.ProviderGateway
import repository.RepositoryCatchBlock
import repository.RepositoryFlowBlock
import socket.SocketMessageHandler
import t1.c1_2
import utils.LiveDataExt
import viewmodels.AccountViewModel
import viewmodels.DonationsViewModel
import app.viewmodel.LeagueViewModel
import viewmodels.RegionViewModel
import java.util.concurrent.TimeUnit

class CountdownTimerJob {
    /**
     * Dispatch code read by run(): 0 is the countdown, 1 to 4 are view-model loads, 5 is the
     * socket balance, and any other value is the group query.
     */
    val type: Int
    var cutoff: Long = 0L
    var secondary: Any? = null
    val primary: Any?

    constructor(cutoff: Long, action: () -> Unit, remaining: c1_2<String>) {
        type = 0
        this.cutoff = cutoff
        secondary = action
        primary = remaining
    }

    constructor(handler: SocketMessageHandler, response: HandleSocketReponseValue) {
        type = 5
        secondary = handler
        primary = response
    }

    /**
     * Used for the loader types. primary must be the view model or gateway that the chosen type
     * casts it to, and cutoff becomes the loader argument.
     */
    constructor(primary: Any, cutoff: Long, type: Int) {
        this.type = type
        this.primary = primary
        this.cutoff = cutoff
    }

    suspend fun run(owner: Any?) {
        // Types outside 0 to 5 need owner to be a FlowCollector; the other branches ignore owner.
        when (type) {
            0 -> countdown()
            1 -> postAccountResult()
            2 -> postDonations()
            3 -> postLeagueResult()
            4 -> postRegionResult()
            5 -> postSocketAccount()
            else -> collectGroups(owner as FlowCollector<Any?>)
        }
    }

    /**
     * Handles one tick. After a one-second wait it either writes the time left or, once the
     * deadline has passed, waits another second and runs the action.
     */
    private suspend fun countdown() {
        delay(1000L)
        if (cutoff - System.currentTimeMillis() > 0L) {
            val liveData = primary as c1_2<String>
            // Each unit subtracts the whole larger units already counted, so only the remainder is
            // shown. For diff = 90,061,000 ms: days 1, hours 25 - 24 = 1, minutes 1501 - 1500 = 1,
            // seconds 90061 - 90060 = 1, giving 1d : 01h : 01m : 01s.
            val diff = cutoff - System.currentTimeMillis()
            val unit = TimeUnit.MILLISECONDS
            val days = unit.toDays(diff)
            val hours = unit.toHours(diff) - TimeUnit.DAYS.toHours(days)
            val minutes = unit.toMinutes(diff) - TimeUnit.HOURS.toMinutes(unit.toHours(diff))
            val seconds = unit.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(diff))
            liveData.value = String.format("%dd : %02dh : %02dm : %02ds", days, hours, minutes, seconds)
            return
        }
        delay(1000L)
        (secondary as () -> Unit).invoke()
    }

    private suspend fun postAccountResult() {
        val viewModel = primary as AccountViewModel
        val state = viewModel.accountsState
        val response = viewModel.documentUploader.loadAccounts(cutoff)
        LiveDataExt.postResource(response, state)
    }

    private suspend fun postDonations() {
        val viewModel = primary as DonationsViewModel
        val state = viewModel.secondLiveData
        val value = viewModel.secondaryRepository.getDonators(cutoff)
        state.postValue(value)
    }

    private suspend fun postLeagueResult() {
        val viewModel = primary as LeagueViewModel
        val state = viewModel.gamesState
        val response = viewModel.loadingTracker.getLeague(GetLeagueValue(cutoff, 0L, 0L))
        LiveDataExt.postResource(response, state)
    }

    private suspend fun postRegionResult() {
        val viewModel = primary as RegionViewModel
        val state = viewModel.regionState
        val response = viewModel.regionUseCase.getRegion(GetRegionValue(cutoff, 0L))
        LiveDataExt.postResource(response, state)
    }

    // Waits the configured zero-balance offset (in seconds) before applying the socket balances.
    private suspend fun postSocketAccount() {
        val handler = secondary as SocketMessageHandler
        val accountRepository = handler.accountSource as AccountRepository
        // A missing configuration or offset gives 0, so there is no wait. The offset also replaces
        // cutoff, which this type otherwise leaves at 0.
        val offset = AppConfig.initialConfiguration?.zeroBalanceOffset?.toLong() ?: 0L
        cutoff = offset
        delay(1000 * offset)
        val account = accountRepository.loadDefaults()
        if (account != null) {
            // The currency field is read as a string and parsed again, so it must hold a JSON
            // object encoded as text. Missing balance amounts default to 0.0.
            val balance = JSONObject((primary as HandleSocketReponseValue).data)
            val currencyJson = balance.optString("currency")
            val alphabeticCode = JSONObject(currencyJson).optString("alphabeticCode")
            val numericCode = JSONObject(currencyJson).optInt("numericCode")
            val currency = CurrencyModel(numericCode, alphabeticCode)
            val standard = balance.optDouble("standard", 0.0)
            val bonus = balance.optDouble("bonus", 0.0)
            val casinoPromo = balance.optDouble("casinoPromo", 0.0)
            val reservation = balance.optDouble("reservation", 0.0)
            account.balances = AccountBalancesModel(currency, standard, bonus, casinoPromo, reservation)
        }
        // With no stored default account, the socket message is dropped and nothing is written.
        if (account != null) {
            accountRepository.updateAccount(account)
        }
    }

    private suspend fun collectGroups(collector: FlowCollector<Any?>) {
        // This is emitted before the query is built, so collectors receive it ahead of any group
        // data.
        collector.emit(ResourceFactory.create(1, Unit, null))
        val dao = (primary as ProviderGateway).eventGameGroupDao
        // The query is given the event_game_group_header table name and a DaoQueryCallable built
        // from cutoff.
        val query = f9.o_2.a(
            dao.database,
            false,
            arrayOf("event_game_group_header"),
            DaoQueryCallable(cutoff, dao, 2),
        )
        // The catch stage receives this same collector.
        collector.emitAll(
            flow(RepositoryFlowBlock(query, null, 27)).catch(RepositoryCatchBlock(collector, null, 2)),
        )
    }
}
