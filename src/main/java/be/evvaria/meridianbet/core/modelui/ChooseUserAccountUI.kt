/*
 * Pairs a username and password with a random UUID string by default.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class ChooseUserAccountUI(
    val username: String,
    val password: String,
    val uuid: String = UUID.randomUUID().toString()
)
