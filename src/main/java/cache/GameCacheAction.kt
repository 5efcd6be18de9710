package cache

import app.storage.GameCacheStore

/**
 * One action on the game cache; kind tells which (the graph builds kinds 3, 9 and 10).
 */
internal class GameCacheAction(val store: GameCacheStore, val kind: Int)
