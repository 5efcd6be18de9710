package app.account2

import android.util.Log
import app.casino.UserAuthManager
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import com.google.android.gms.internal.measurement.d4_2
import app.database2.EventQueryFunction
import app.database2.TicketQuery
import app.storage.AccountFlows
import app.storage.EventDataSource
import app.storage.EventFlows
import app.storage.ListSyncer
import app.storage.NameSaver
import app.storage.TicketDataSource
import app.storage.TimestampStore
import app.analytics.PushEventTracker
import app.format.formatTwoDecimalsCeiling
import app.mapper.TicketItemMapper
import app.oracle.DataCollector
import com.bumptech.glide.f_2
import app.config.AppConfigHolder
import app.base.BaseRepository
import app.db.CoroutineHelper
import app.jobs.CoroutineLauncher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds three untyped repositories and a kind code; each method casts the field it needs to one
 * concrete interface, so a method only works when this instance was built with a matching object,
 * otherwise the cast throws ClassCastException.
 */
class AppUseCases : BaseRepository {

    // Selects which use case this instance serves
    @JvmField
    val kind: Int

    @JvmField
    val repoAuth: Any?

    @JvmField
    val repoConfig: Any?

    @JvmField
    val repoAccount: Any?

    constructor(repoAuth: Any?, repoConfig: Any?, repoAccount: AccountFlows, kind: Int) : super() {
        this.kind = kind
        this.repoAuth = repoAuth
        this.repoConfig = repoConfig
        this.repoAccount = repoAccount
    }

    /**
     * Same fields as the first constructor with the second and third parameters swapped, so
     * AccountFlows always lands in repoAccount whichever order the caller uses.
     */
    constructor(repoAuth: Any?, repoAccount: AccountFlows, repoConfig: Any?, kind: Int) : super() {
        this.kind = kind
        this.repoAuth = repoAuth
        this.repoAccount = repoAccount
        this.repoConfig = repoConfig
    }

    /**
     * Typed constructor fixes kind to 3; repoConfig here is an EventDataSource, so methods that
     * cast repoConfig to TicketDataSource or NameSaver fail on this instance unless the object
     * also implements those.
     */
    constructor(
        repoAuth: UserAuthManager,
        repoConfig: EventDataSource,
        repoAccount: AccountFlows,
    ) : super() {
        this.kind = 3
        this.repoAuth = repoAuth
        this.repoConfig = repoConfig
        this.repoAccount = repoAccount
    }

    // Oracle analytics
    suspend fun sendDepositAbandoned(depositModel: OracleDepositAnalyticsModel) {
        // A missing local account is not an error: the id becomes empty and the email becomes
        // "NoEmail", so the event is still sent.
        val localAccount = (repoAccount as AccountFlows).loadDefaults()
        val accountId = localAccount?.accountId?.toString() ?: ""
        val email = localAccount?.email ?: "NoEmail"
        // ISO-8601 with offset, e.g. a timestamp of 0 in a UTC+1 zone gives
        // "1970-01-01T01:00:00+01:00"; a new formatter per call avoids sharing the non-thread-safe
        // SimpleDateFormat.
        val date = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.getDefault()
        ).format(Date(depositModel.timestamp))
        val amount = depositModel.amount
        val provider = depositModel.provider


        // Nothing is sent unless the push tracker has a converter; when it does, a missing f_2.a_5
        // throws instead of silently skipping.
        if (PushEventTracker.instance.converter != null) {
            val configuration = f_2.a_5
                ?: throw RuntimeException("Configuration fail!")
            val configurationPublished = configuration.enablePushioAndInfinityOracle == true
            // Sending also requires abnDepositOffset to be set; only its presence is checked, its
            // value is not used here.
            val configurationDepositAbandonedOffset =
                AppConfigHolder.initialConfiguration?.abnDepositOffset != null
            if (configurationPublished && configurationDepositAbandonedOffset) {
                val data = HashMap<String, String>()
                data["data.stage"] = "DepositAbandoned"
                data["data.user.customer_id"] = accountId
                data["data.user.email"] = email
                data["data.deposit.date"] = date
                data["data.deposit.amount"] = amount
                data["data.deposit.provider"] = provider
                data["data.ext.device.type"] = "ANDROID"
                data["data.bet.success"] = "false"
                // A missing country becomes an empty string rather than null, so every map value
                // stays a String.
                data["data.country"] =
                    (AppConfigHolder.initialConfiguration?.odaCountry ?: "").uppercase()
                // Any failure, including an uninitialised collector, is swallowed so analytics
                // never breaks the caller; the log line below runs whether or not tracking
                // succeeded.
                try {
                    val collector = DataCollector.instance
                        ?: throw IllegalStateException("Oracle must be initialized with a call to ORADataCollector.setApplication(Application)")
                    collector.trackEvent("DepositAbandoned", data)
                } catch (e: Exception) {
                }

                Log.e("LOG ORACLE DEPOSIT", data.toString())
            }
        }
    }

    suspend fun sendBetAbandoned(timestamp: Long) {
        val account = (repoAccount as AccountFlows).loadDefaults()
        val accountId = account?.accountId?.toString() ?: ""
        val email = account?.email ?: "NoEmail"
        val date =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(
                Date(
                    timestamp
                )
            )
        // Reads one ticket with query code 6; with no ticket there is nothing to report and the
        // method returns before building any payload.
        val ticketRepository = (repoConfig as TicketDataSource).ticketSyncManager.ticketRepository
        val ticket: TicketWithItemsModel? = CoroutineHelper.runQuery(
            ticketRepository.database,
            true,
            false,
            TicketQuery(ticketRepository, 6)
        )
        if (ticket == null) {
            return
        }
        val ticketItems = TicketItemMapper.instance.buildTicketItems(
            ticket = ticket,
            isListGame = false,
            isHistory = false
        )
        var gamesNotNullBuilder = StringBuilder()
        var isLiveAny: Boolean = false
        var gameType = ""
        var gameRivals = ""
        var totalOdd = ""

        // Only the first ticket item supplies type, rivals, odd and game names; later items only
        // contribute to the live flag, so one live item anywhere makes the bet "Live".
        ticketItems.withIndex().forEach { (index, item) ->
            var games: List<TicketGameNameModelUI> = emptyList()

            when (item) {
                is TicketItemSelectionUI -> {
                    games = item.ticketGameNames
                    if (item.isLive) isLiveAny = true
                    if (index == 0) {
                        gameType = item.sportId.toString()
                        gameRivals = "${item.homeTeam}-${item.awayTeam}"
                        totalOdd = item.price
                    }
                }

                is TicketVirtualItemSelectionUI -> {
                    games = item.ticketGameNames
                    if (item.isLive) isLiveAny = true
                    if (index == 0) {
                        gameType = item.sportId.toString()
                        gameRivals = "${item.homeTeam}-${item.awayTeam}"
                        totalOdd = item.price
                    }
                }

                else -> {}
            }

            if (index == 0) {
                games.forEach {
                    gamesNotNullBuilder.append(it.gameName)
                    if (!it.selectionName.isNullOrEmpty()) {
                        gamesNotNullBuilder.append(" | ")
                        gamesNotNullBuilder.append(it.selectionName)
                    }
                    // A comma follows every game, including the last, whenever there is more than
                    // one, e.g. "A | 1,B,"; a single game gets no comma.
                    if (games.size > 1) {
                        gamesNotNullBuilder.append(",")
                    }
                }
            }
        }

        val betType = if (isLiveAny) "Live" else "PreMatch"
        val ticketId = ticket.ticket.id
        val gameString = gamesNotNullBuilder.toString()
        // Money values are rounded up to two decimals, e.g. 1.231 becomes "1.24".
        val totalStake = ticket.ticket.payin.formatTwoDecimalsCeiling()
        val minWin = ticket.ticket.minimumBetwin.formatTwoDecimalsCeiling()
        val maxWin = ticket.ticket.maximumPotentialPayout.formatTwoDecimalsCeiling()


        if (PushEventTracker.instance.converter != null) {
            val configuration = f_2.a_5
                ?: throw RuntimeException("Configuration fail!")
            val configurationPublished = configuration.enablePushioAndInfinityOracle == true
            // Gated on abnBetOffset, not the deposit offset, despite the variable name.
            val configurationDepositAbandonedOffset =
                AppConfigHolder.initialConfiguration?.abnBetOffset != null
            if (configurationPublished && configurationDepositAbandonedOffset) {
                val data = HashMap<String, String>()
                data["data.stage"] = "BetAbandoned"
                data["data.user.customer_id"] = accountId
                data["data.user.email"] = email
                data["data.bet.date"] = date
                data["data.bet.ticket_id"] = ticketId
                data["data.bet.type"] = betType
                data["data.bet.game"] = gameString
                data["data.bet.game_rivals"] = gameRivals
                data["data.bet.game_type"] = gameType
                data["data.bet.total_stake"] = totalStake
                data["data.bet.total_odd"] = totalOdd
                data["data.bet.min_win"] = minWin
                data["data.bet.max_win"] = maxWin
                data["data.bet.success"] = "false"
                data["data.ext.device.type"] = "ANDROID"
                data["data.country"] =
                    (AppConfigHolder.initialConfiguration?.odaCountry ?: "").uppercase()
                try {
                    val collector = DataCollector.instance
                        ?: throw IllegalStateException("Oracle must be initialized with a call to ORADataCollector.setApplication(Application)")
                    collector.trackEvent("BetAbandoned", data)
                } catch (e: Exception) {
                }

                Log.e("LOG ORACLE EVENT", data.toString())
            }
        }
    }

    /**
     * Clears the stored timestamp first, then cancels and awaits the running job so it cannot
     * overwrite the reset state set afterwards.
     */
    suspend fun resetUnlimitedAccess() {
        (repoAccount as TimestampStore).setTimestamp(timestamp = null)
        val job = d4_2.l
        if (job != null) {
            CoroutineLauncher.cancelAndWait(job)
        }
        d4_2.m = false
        d4_2.n = "UNLIMITED_ACCESS"
        d4_2.o = 0L
    }

    suspend fun updateGameSelection(
        id: String,
        selectionValue: Boolean
    ) {
        val listSyncer = repoAuth as ListSyncer
        // Ids are expected as "<prefix>_<gameId>..."; an id without an underscore is ignored, and
        // a non-numeric second part becomes -1, which looks up a game that presumably does not
        // exist.
        val splited = id.split("_")
        if (splited.size <= 1) {
            return
        }
        val gameId = try {
            splited[1].toLong()
        } catch (e: Exception) {
            -1L
        }
        val gameDao = listSyncer.listRepository.gameDao
        val games: GameModel? = CoroutineHelper.runQuery(
            gameDao.database,
            true,
            false,
            EventQueryFunction(gameDao, 1, gameId)
        )
        // Every selection with a matching id is flagged, then the whole game is synced back.
        if (games != null) {
            games.selections.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
            listSyncer.sync(listOf(games))
        }
    }

    suspend fun updateSelectionInTicket(id: String, selectionValue: Boolean) {
        val nameSaver = repoConfig as NameSaver
        // saveName returns the stored selection for this id or null; with null nothing is written.
        val selection = nameSaver.saveName(id)
        if (selection != null) {
            selection.inTicket = selectionValue
            val listModul = listOf(selection)
            val result = nameSaver.nameRepository.saveSelections(listModul)
        }
    }

    /**
     * Updates the passed event in memory, persists it, then applies the same flag to the stored
     * event by timestamp, the game and the ticket selection, so every copy agrees; a null event
     * still triggers the other three updates.
     */
    suspend fun applyEventSelectionUpdate(
        timestamp: Long,
        event: EventModel?,
        id: String,
        selectionValue: Boolean
    ) {
        event?.groups?.forEach { group ->
            group.selections.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
        }
        event?.selectedGroup?.selections?.forEach {
            if (it.id == id) {
                it.inTicket = selectionValue
            }
        }
        event?.singleMarket?.selections?.forEach {
            if (it.id == id) {
                it.inTicket = selectionValue
            }
        }
        if (event != null) {
            (repoAccount as EventFlows).saveEvents(listOf(event))
        }
        refreshEventSelections(timestamp, id, selectionValue)

        updateGameSelection(id, selectionValue = selectionValue)
        updateSelectionInTicket(id, selectionValue = selectionValue)
    }

    /**
     * Changes are saved through saveFeaturedEvents, so only the featured copy of this event is
     * rewritten here.
     */
    suspend fun refreshEventSelections(
        timestamp: Long,
        id: String,
        selectionValue: Boolean
    ) {
        val eventFlows = repoAccount as EventFlows
        val event = eventFlows.eventRepository.getEvent(timestamp)
        if (event != null) {
            event.groups.forEach { group ->
                group.selections.forEach {
                    if (it.id == id) {
                        it.inTicket = selectionValue
                    }
                }
            }
            event.selectedGroup?.selections?.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
            event.singleMarket?.selections?.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
            eventFlows.saveFeaturedEvents(listOf(event))
        }
    }

}
