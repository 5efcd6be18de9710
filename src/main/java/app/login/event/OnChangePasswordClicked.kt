/*
 * Login event for a change-password click, carrying its values by key.
 */
package app.login.event

import java.util.HashMap

data class OnChangePasswordClicked(val values: HashMap<String, Any>) : LoginEvent()
