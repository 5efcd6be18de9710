/*
 * A closed set of singleton outcomes for the fast-registration check, so a `when` over it can be
 * exhaustive without an else branch.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * Cases carry no state, so test them with `is` or identity.
 */
sealed class FastRegisterCheckUI() {
    object NoFastRegisterUI : FastRegisterCheckUI()
    object EGamesRegisterUI : FastRegisterCheckUI()
    object SumSubRegisterUI : FastRegisterCheckUI()
    object BlinkingFastRegisterUI : FastRegisterCheckUI()
    object ItsmeRegisterUI : FastRegisterCheckUI()
    object YettelFastRegisterUI : FastRegisterCheckUI()
    object IpificationTelecomFastRegisterUI : FastRegisterCheckUI()
    object UnicoRegisterUI : FastRegisterCheckUI()
    object IpificationMtsFastRegisterUI : FastRegisterCheckUI()
    object CheckInRegisterUI : FastRegisterCheckUI()
}
