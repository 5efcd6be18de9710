package unnamed

/** The Epic (big) jackpot feed's address for a currency: the configured bigjackpotURL with its "{currency}" filled in. */
fun buildBigJackpotUrl(url: String?, currency: String): String = url.orEmpty().replace("{currency}", currency)
