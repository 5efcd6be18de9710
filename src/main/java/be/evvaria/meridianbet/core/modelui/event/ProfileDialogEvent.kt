/*
 * Closed set of profile dialog actions, so a when over it is exhaustive; only some cases carry a
 * value.
 */
package be.evvaria.meridianbet.core.modelui.event

sealed class ProfileDialogEvent {
    data class OnEnableFastBetEnabled(val enabled: Boolean) : ProfileDialogEvent()
    data class OnOddsClicked(val odds: String) : ProfileDialogEvent()
    data class OnLanguageClicked(val selectedLanguage: String): ProfileDialogEvent()
    /**
     * Actions without a payload are singletons, so any two references compare equal.
     */
    object OnDepositClicked : ProfileDialogEvent()
    object OnNotificationsClicked : ProfileDialogEvent()
    object OnMyAccountClicked: ProfileDialogEvent()
    object OnLogoutButtonClicked: ProfileDialogEvent()
    object OnLoginButtonClicked: ProfileDialogEvent()

}
