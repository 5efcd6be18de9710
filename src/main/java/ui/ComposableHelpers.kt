package ui

/** Process-wide holder of the last SumSub access token (written by SumSubTokenFetcher). */
object ComposableHelpers {
    @JvmField
    var sumSubToken: String? = null
}
