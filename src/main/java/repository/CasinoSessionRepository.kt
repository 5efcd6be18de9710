package repository

import local.CasinoSessionLocalSource
import remote.CasinoSessionRemoteSource

/**
 * Casino session data: the remote source for the server's answers, the local source for the
 * stored bank rows. The application component builds it (provider 45).
 */
class CasinoSessionRepository(val remoteSource: CasinoSessionRemoteSource, val localSource: CasinoSessionLocalSource)
