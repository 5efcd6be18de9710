package repository

import app.network.util.ApiService

/**
 * Live stream information; service is the streaming store (kind 3) over the streaming and misc APIs.
 */
class StreamInfoRepository(val service: ApiService)
