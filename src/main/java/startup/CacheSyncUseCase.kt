package startup

import cache.GameCacheAction

/**
 * Start-up cache sync: the two game cache actions it runs, first then second.
 */
internal class CacheSyncUseCase(val firstAction: GameCacheAction, val secondAction: GameCacheAction)
