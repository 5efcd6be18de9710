package app.viewmodel

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Preference reset work of [BiometricViewModel].
 *
 *  * mode 0 clears every value stored in the user preferences and commits at once.
 *  * any other mode stores the `BIOMETRIC_LOGIN_DENIED` flag in the settings preferences.
 */
class PrefsResetCoroutine(
    private val owner: BiometricViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // mode 0 - clear all stored data
            0 -> {
                val userRepository = owner.userRepository
                (userRepository.state.preferences.preferences as SharedPreferences).edit().clear().commit()
            }
            // mode 1 - set the biometric-denied flag
            else -> {
                val settingsStore = owner.settingsStore
                (settingsStore.state.preferences.preferences as SharedPreferences).edit()
                    .putBoolean("BIOMETRIC_LOGIN_DENIED", true).apply()
            }
        }
    }
}
