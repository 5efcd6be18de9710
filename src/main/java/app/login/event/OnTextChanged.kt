/*
 * Login event for a text change, carrying the changed values by key.
 */
package app.login.event

import java.util.HashMap

data class OnTextChanged(val values: HashMap<String, Any>) : LoginEvent()
