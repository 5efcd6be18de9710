package be.evvaria.meridianbet.core.modelui

/**
 * The app's build configuration, parsed by Gson from res/raw/meridian_config.json at start. The
 * nullable fields are optional in that file; the others are read as they stand.
 */
data class MeridianConfig(
    val hostUrl: String = "",
    val casinoHostUrl: String = "",
    val casinoTournamentsHostUrl: String = "",
    val paymentHostUrl: String = "",
    val expressBettingUrl: String = "",
    val socketUrl: String = "",
    val galveBexUrl: String = "",
    val streamingWebsite: String = "",
    val kenoUrl: String? = null,
    val authHostUrl: String = "",
    val authBaseSecret: String = "",
    val authClientId: String = "",
    val defaultLanguage: String = "",
    val homeCountryIso3: String = "",
    val enablePushioAndInfinityOracle: Boolean? = null,
    val enableChatOracle: Boolean? = null,
    val ipifBaseUrl: String = "",
    val ipifCoverageURL: String? = null,
    val ipifAuthorizationURL: String? = null,
    val ipifRedirectUri: String? = null,
    val ipifClientId: String? = null,
    val ipifClientSecret: String? = null,
    val distributionAppSecret: String? = null,
    val distributionSDKBaseUrl: String = "",
    val distributionSDKDownloadUrl: String = "",
    val monriAuthenticityToken: String? = null,
    val googleMapsApiUrl: String = "https://maps.googleapis.com/maps/api/",
    /** The backoffice host of the deactivation and self-exclusion questionnaires; unset, the build type picks it. */
    val backofficeUrl: String? = null,
    /** The outside donors host that lists the donations and their donators; unset, the donors' own host. */
    val donorsUrl: String? = null
)
