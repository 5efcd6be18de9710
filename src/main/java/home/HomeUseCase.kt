package home

import app.auth.email.MyAccountLoader
import app.storage.GameCacheStore
import cache.GameCacheAction
import lobby.LobbyAction

/**
 * Home screen use case: the game cache, the account loader, a cache action and a lobby action;
 * kind tells which use case (the start-up graph builds kind 17).
 */
internal class HomeUseCase(
    val store: GameCacheStore,
    val accountLoader: MyAccountLoader,
    val cacheAction: GameCacheAction,
    val lobbyAction: LobbyAction,
    val kind: Int
)
