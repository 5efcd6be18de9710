/*
 * Wraps the list of navigation items, which starts out empty.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AccountNavigationPayload {
    val items = emptyList<AccountNavigationItem>()
}
