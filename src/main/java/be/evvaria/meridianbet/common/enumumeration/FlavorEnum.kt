/*
 * Holds 28 string constants whose values are lowercase and have no separators, while the names use
 * underscores, so FLAVOR_CASINO_BE holds "casinobe" and FLAVOR_CASINO_STAGE_HIGH holds
 * "casinostagehigh". Being const val, they are inlined where used and can serve as when branches
 * or annotation arguments. Every value is distinct, so a match against one constant selects only
 * that flavor. Because == on strings is case-sensitive, an input in upper or mixed case matches
 * none of them.
 */
package be.evvaria.meridianbet.common.enumumeration

object FlavorEnum {
    const val FLAVOR_CASINO_BE = "casinobe"
    const val FLAVOR_CASINO_BA = "casinoba"
    const val FLAVOR_CASINO_ME = "casinome"
    const val FLAVOR_RS = "rs"
    const val FLAVOR_BE = "be"
    const val FLAVOR_ME = "me"
    const val FLAVOR_BA = "ba"
    const val FLAVOR_XSPORTSBET = "xsportsbet"
    const val FLAVOR_PLAYABETS = "playabets"
    const val FLAVOR_JOGABETS = "jogabets"
    const val FLAVOR_AMAZONBETTING = "amazonbetting"
    const val FLAVOR_GOLGOLBET = "golgolbet"
    const val FLAVOR_BR = "br"
    const val FLAVOR_STAGELOW = "stagelow"
    const val FLAVOR_STAGEHIGH = "stagehigh"
    const val FLAVOR_CASINO_STAGE_HIGH = "casinostagehigh"
    const val FLAVOR_GW = "gw"
    const val FLAVOR_TZ = "tz"
    const val FLAVOR_NG = "ng"
    const val FLAVOR_PE = "pe"
    const val FLAVOR_KE = "ke"
    const val FLAVOR_CY = "cy"
    const val FLAVOR_COM = "com"
    const val FLAVOR_SUPERGOOALCM = "supergooalcm"
    const val FLAVOR_SUPERGOOALCD = "supergooalcd"
    const val FLAVOR_SUPERGOOALCG = "supergooalcg"
    const val FLAVOR_ACCEPTANCE = "acceptance"
    const val FLAVOR_DEVHIGH = "devhigh"
}
