package remote

import app.api.CasinoApi
import retrofit2.Retrofit

/**
 * Remote side of the casino session repository, over the casino host's REST API.
 */
class CasinoSessionRemoteSource(val api: CasinoApi, retrofit: Retrofit)
