/*
 * Launches a casino game by asking a gateway for launch data and turning the reply into a
 * LaunchCasinoGameUI that carries either HTML or a URL. Both public methods follow the same path:
 * read the account defaults for currency, settle a provider id and game mode, send a
 * CasinoGameLaunchRequest, then map the reply by its responseType. HTML replies are unescaped, and
 * the GOLDEN_RACE, SOFTSWISS and BITVILLE replies are built from sdkParams by a formatter. Any
 * other type, or a reply without data, falls back to the reply's url. The mode field, fixed at
 * construction, chooses between caller-given and looked-up provider ids in launchGame, while
 * launchCasinoGame always looks the provider up.
 */
package app.casino

import app.converters.TypeConverters2
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import app.storage.GameCacheStore
import app.support.AnalyticsLogger
import app.util2.AppUtils
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.LaunchCasinoGameValue
import java.util.Date

/**
 * The mode value is read only by launchGame, where 0 selects one branch and every other value
 * selects the other; launchCasinoGame behaves the same in any mode.
 */
class CasinoGameLauncher(
    private val casinoApi: GameCacheStore,
    private val accountProvider: AccountFlows,
    goldenRaceConverter: TypeConverters2,
    bitvilleConverter: TypeConverters2,
    private val sdkParamsFormatter: CashOutDialog,
    private val mode: Int
) : AppUtils() {

    /**
     * Takes the account provider last, unlike the primary constructor, and always sets mode to 2,
     * so instances built this way take the provider lookup branch of launchGame.
     */
    constructor(
        casinoApi: GameCacheStore,
        goldenRaceConverter: TypeConverters2,
        bitvilleConverter: TypeConverters2,
        sdkParamsFormatter: CashOutDialog,
        accountProvider: AccountFlows
    ) : this(casinoApi, accountProvider, goldenRaceConverter, bitvilleConverter, sdkParamsFormatter, 2)

    // Mode 0 launches with the provider given by the caller; any other mode looks the provider up first.
    suspend fun launchGame(value: CasinoLaunchGameValue): SessionBase<LaunchCasinoGameUI> {
        // Each branch ends in a when over the launch reply, and that when is the value returned
        // unless a known responseType returns earlier.
        return when (mode) {
            0 -> {
                // A missing account or missing balances gives an empty CurrencyModel(), so the
                // request always carries a currency object.
                val currency = accountProvider.loadDefaults()?.balances?.currency ?: CurrencyModel()
                // A user counts as logged in when loadDefaults returns non-null; the call is made
                // a second time rather than reusing the first result.
                val isLoggedIn = accountProvider.loadDefaults() != null
                // A mode given by the caller wins; otherwise a logged-in user gets "REAL" and a
                // guest gets "FUN".
                val casinoGameMode = value.casinoGameMode ?: if (isLoggedIn) "REAL" else "FUN"
                // Section ids below 1 (for example 0) and an empty alternativeLaunchType are sent
                // as null, and a missing wallet becomes "STANDARD".
                val response = casinoApi.gateway.launch(
                    CasinoGameLaunchRequest(
                        casinoProviderId = value.casinoProviderId,
                        casinoGameId = value.casinoGameId,
                        currency = currency,
                        lang = LanguageUtil.selectedLanguage(),
                        casinoGameMode = casinoGameMode,
                        wallet = value.wallet ?: "STANDARD",
                        fromSectionId = value.fromSectionId?.takeIf { it >= 1 },
                        casinoPageId = value.casinoPageId,
                        alternativeLaunchType = value.alternativeLaunchType?.takeIf { it.isNotEmpty() }
                    )
                )

                // In this branch failures are logged before being passed on; the lookup branch and
                // launchCasinoGame pass them on without logging.
                when (response) {
                    is ErrorState -> {
                        // The entry pairs the full request value with the error, stamped with the
                        // current time as text.
                        AnalyticsLogger.log(
                            "CASINO_LAUNCH_GAME",
                            "${Date()}",
                            "REQUEST: $value - RESPONSE: ${response.error}"
                        )
                        // A fresh ErrorState is built from the reply's error, so the caller gets
                        // the error only.
                        ErrorState(response.error)
                    }

                    is SuccessState -> {
                        // let is inline, so each return below leaves launchGame itself; null data
                        // or an unlisted responseType reaches the URL fallback after this block.
                        response.data?.let { launch ->
                            when (launch.responseType) {
                                "HTML" -> {
                                    // The literal "\\\"" is a backslash followed by a quote, so
                                    // escaped markup like <a href=\"x\"> becomes <a href="x">;
                                    // null html becomes an empty string.
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = launch.html.orEmpty().replace("\\\"", "\"")
                                        )
                                    )
                                }

                                "GOLDEN_RACE" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = TypeConverters2.goldenRaceParams(launch.sdkParams)
                                        )
                                    )
                                }

                                "SOFTSWISS" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = sdkParamsFormatter.formatSdkParams(launch.sdkParams)
                                        )
                                    )
                                }

                                "BITVILLE" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = TypeConverters2.bitvilleParams(launch.sdkParams)
                                        )
                                    )
                                }
                            }
                        }
                        // Only this path sets gameId on the result, and a missing url becomes an
                        // empty string.
                        SuccessState(LaunchCasinoGameUI(response.data?.url ?: "", gameId = value.casinoGameId))
                    }
                }
            }

            else -> {
                val currency = accountProvider.loadDefaults()?.balances?.currency ?: CurrencyModel()
                // A game lookup by id and the selected language supplies the provider id that the
                // launch request needs.
                val gameResponse = casinoApi.gateway.fetchGameValue(
                    LaunchCasinoGameValue(
                        casinoGameId = value.casinoGameId,
                        lang = LanguageUtil.selectedLanguage()
                    )
                )
                // A successful lookup without data or provider id gives 0; any non-success reply
                // searches the cached game list by id and also gives 0 when no game matches.
                val providerId = when (gameResponse) {
                    is SuccessState -> {
                        gameResponse.data?.casinoProviderId ?: 0
                    }

                    else -> {
                        // fall back to the cached game list
                        casinoApi.queries.games.firstOrNull { it.id == value.casinoGameId }?.casinoProviderId ?: 0
                    }
                }

                // Unlike the mode 0 branch, a missing game mode is sent as an empty string rather
                // than derived from login state, section and page ids are always null, and an
                // empty alternativeLaunchType is sent unchanged.
                val response = casinoApi.gateway.launch(
                    CasinoGameLaunchRequest(
                        casinoProviderId = providerId,
                        casinoGameId = value.casinoGameId,
                        currency = currency,
                        lang = LanguageUtil.selectedLanguage(),
                        casinoGameMode = value.casinoGameMode ?: "",
                        wallet = value.wallet ?: "STANDARD",
                        fromSectionId = null,
                        casinoPageId = null,
                        alternativeLaunchType = value.alternativeLaunchType
                    )
                )

                // Failures pass through without being logged.
                when (response) {
                    is ErrorState -> {
                        ErrorState(response.error)
                    }

                    is SuccessState -> {
                        // The same responseType mapping as the mode 0 branch, with each return
                        // leaving launchGame.
                        response.data?.let { launch ->
                            when (launch.responseType) {
                                "HTML" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = launch.html.orEmpty().replace("\\\"", "\"")
                                        )
                                    )
                                }

                                "GOLDEN_RACE" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = TypeConverters2.goldenRaceParams(launch.sdkParams)
                                        )
                                    )
                                }

                                "SOFTSWISS" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = sdkParamsFormatter.formatSdkParams(launch.sdkParams)
                                        )
                                    )
                                }

                                "BITVILLE" -> {
                                    return SuccessState(
                                        LaunchCasinoGameUI(
                                            html = TypeConverters2.bitvilleParams(launch.sdkParams)
                                        )
                                    )
                                }
                            }
                        }
                        // No gameId is set on this fallback, unlike the mode 0 branch.
                        SuccessState(LaunchCasinoGameUI(response.data?.url ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Ignores mode: it always looks the provider up, always derives the game mode from login state
     * and always uses the "STANDARD" wallet.
     */
    suspend fun launchCasinoGame(
        casinoLaunchValue: LaunchCasinoGameValue
    ): SessionBase<LaunchCasinoGameUI> {

        // A missing account or missing balances gives an empty CurrencyModel().
        val currency = accountProvider.loadDefaults()?.balances?.currency ?: CurrencyModel()
        val isLoggedIn = accountProvider.loadDefaults() != null
        // The game mode cannot be set by the caller here; a non-null account gives "REAL",
        // otherwise "FUN".
        val casinoGameMode = if (isLoggedIn) "REAL" else "FUN"

        // The game is looked up by id in the selected language to learn its provider.
        val gameResponse = casinoApi.gateway.fetchGameValue(
            LaunchCasinoGameValue(
                casinoGameId = casinoLaunchValue.casinoGameId,
                lang = LanguageUtil.selectedLanguage()
            )
        )
        // A non-success lookup falls back to the cached games; no match, or a success without a
        // provider id, gives 0.
        val providerId = when (gameResponse) {
            is SuccessState -> {
                gameResponse.data?.casinoProviderId ?: 0
            }

            else -> {
                // fall back to the cached game list
                casinoApi.queries.games.firstOrNull { it.id == casinoLaunchValue.casinoGameId }?.casinoProviderId
                    ?: 0
            }
        }

        // Section and page ids are always null, and alternativeLaunchType is passed as given,
        // including an empty value.
        val response = casinoApi.gateway.launch(
            CasinoGameLaunchRequest(
                casinoProviderId = providerId,
                casinoGameId = casinoLaunchValue.casinoGameId,
                currency = currency,
                lang = LanguageUtil.selectedLanguage(),
                casinoGameMode = casinoGameMode,
                wallet = "STANDARD",
                fromSectionId = null,
                casinoPageId = null,
                alternativeLaunchType = casinoLaunchValue.alternativeLaunchType
            )
        )

        // Errors are passed on without logging.
        return when (response) {
            is ErrorState -> {
                ErrorState(response.error)
            }

            is SuccessState -> {
                // Each known responseType returns from launchCasinoGame through the inline let;
                // anything else falls through to the URL.
                response.data?.let { launch ->
                    when (launch.responseType) {
                        "HTML" -> {
                            // The backslash-quote pairs in the HTML are turned into plain quotes,
                            // and null html becomes an empty string.
                            return SuccessState(
                                LaunchCasinoGameUI(
                                    html = launch.html.orEmpty().replace("\\\"", "\"")
                                )
                            )
                        }

                        "GOLDEN_RACE" -> {
                            // Here the GOLDEN_RACE output is set as the url, whereas launchGame
                            // sets it as html.
                            return SuccessState(
                                LaunchCasinoGameUI(
                                    url = TypeConverters2.goldenRaceParams(launch.sdkParams),
                                )
                            )
                        }

                        "SOFTSWISS" -> {
                            // SOFTSWISS sdkParams go through the injected formatter, the one reply
                            // type not handled by a TypeConverters2 call.
                            return SuccessState(
                                LaunchCasinoGameUI(
                                    html = sdkParamsFormatter.formatSdkParams(launch.sdkParams)
                                )
                            )
                        }

                        "BITVILLE" -> {
                            // BITVILLE sdkParams are converted by TypeConverters2 and set as html.
                            return SuccessState(
                                LaunchCasinoGameUI(
                                    html = TypeConverters2.bitvilleParams(launch.sdkParams)
                                )
                            )
                        }
                    }
                }
                // Null data or an unlisted responseType ends here with the reply's url, or an
                // empty string if it has none.
                SuccessState(LaunchCasinoGameUI(response.data?.url ?: ""))
            }
        }
    }
}
