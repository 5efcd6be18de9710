package app.viewmodel

import android.app.Activity
import android.content.SharedPreferences

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.storage.AuthSessionChecker
import app.betting.BettingActionHandler
import app.cashout2.CashOutUseCase
import security.credentials.CredentialStore
import app.signin.continuation.SignInDialogState
import app.signin.continuation.SignInFlowState
import app.signin.continuation.SignInSheetState
import app.session3.SessionWrapper
import app.storage.BiometricSampleStore
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.storage.AuthSessionChecker as AuthRepository

class BiometricViewModel(
    val biometricRepository: SignInSheetState,
    val cryptoRepository: CredentialStore,
    val keyStore: CashOutUseCase,
    val prefsRepository: SessionWrapper,
    val loginRepository: CredentialStore,
    val sessionManager: BettingActionHandler,
    val userRepository: SignInDialogState,
    val authRepository: AuthRepository,
    val settingsStore: SignInDialogState,
    val biometricStatus: SignInFlowState,
    val tokenRepository: CredentialStore
) : ViewModel() {

    // ── Observable LiveData outputs ───────────────────────────────────────────

    val biometricLiveData = MutableLiveData<Any>()
    val loginLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    fun resetPrefs() {
        viewModelScope.launch(Dispatchers.IO) {
            // The user preferences are cleared off the main thread (PrefsResetCoroutine mode 0).
            PrefsResetCoroutine(this@BiometricViewModel, 0).invoke(this)
        }
    }

    /**
     * After the user confirmed fingerprint login: unless credentials are already enrolled, encrypts
     * them with the cipher the prompt unlocked (written as CredentialStore writes saved accounts) and
     * stores them under "ciphertext_wrapper". The value is then posted to loginLiveData.
     */
    fun saveCredentialsIfNeeded(value: SignInValue, result: BiometricPrompt.AuthenticationResult) {
        viewModelScope.launch(Dispatchers.IO) {
            val cipher = result.cryptoObject?.cipher
            val store = tokenRepository.keyStore
            if (cipher != null && store.getSample("ciphertext_wrapper") == null) {
                val plain = CredentialStore.serialize(arrayListOf(ChooseUserAccountUI(value.username, value.password)))
                store.saveSample(BiometricSampleStore.encrypt(plain, cipher), "ciphertext_wrapper")
            }
            loginLiveData.postValue(value)
        }
    }

    /**
     * The cipher that opens the credentials enrolled for fingerprint login ("ciphertext_wrapper"),
     * for the prompt to unlock; null when none are enrolled.
     */
    fun credentialsCipher(): Cipher? {
        val wrapper = tokenRepository.keyStore.getSample("ciphertext_wrapper") ?: return null
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, BiometricSampleStore.getOrCreateKey(), GCMParameterSpec(128, wrapper.initializationVector))
        }
    }

    /**
     * The enrolled credentials, decrypted with the cipher the prompt unlocked (read back the way
     * CredentialStore writes them: username, field separator, password, record separator).
     */
    fun readCredentials(result: BiometricPrompt.AuthenticationResult): SignInValue? {
        val cipher = result.cryptoObject?.cipher ?: return null
        val wrapper = tokenRepository.keyStore.getSample("ciphertext_wrapper") ?: return null
        val plain = String(cipher.doFinal(wrapper.ciphertext), Charsets.UTF_8)
        val fields = plain.substringBefore(";\$###!").split(";%\$#!")
        return if (fields.size > 1) SignInValue(fields[0], fields[1]) else null
    }

    /**
     * Returns true if:
     * - Biometric login is not marked as denied, and a ciphertext wrapper is stored, and
     * - Biometric authentication is available on the device.
     */
    fun isBiometricLoginAvailable(): Boolean {
        val cryptoManager = biometricStatus.state
        // A stored wrapper under "ciphertext_wrapper" means encrypted credentials exist for
        // biometric login.
        val hasCiphertext = cryptoManager.getSample("ciphertext_wrapper") != null
        val isDenied = (cryptoManager.preferences.preferences as SharedPreferences)
            .getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        val canPerformBiometric = BiometricManager
            .from(biometricStatus.handler.application)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        // Device capability is required in every case; stored data alone is not
        // enough.
        return (!isDenied && hasCiphertext) && canPerformBiometric
    }

    /**
     * The settings' fingerprint switch turned on: fingerprint login is no longer marked declined
     * (as AccountViewModel.setFingerprintLogin(true)); the credentials are enrolled at the next
     * sign-in (saveCredentialsIfNeeded).
     */
    fun switchToBiometric(activity: Activity?) {
        (tokenRepository.keyStore.preferences.preferences as SharedPreferences).edit().putBoolean("BIOMETRIC_LOGIN_DENIED", false).apply()
    }

    /** Turned off: sign-in goes back to the password; the enrolled credentials are dropped. */
    fun switchAuthToPin(activity: Activity?) {
        val store = tokenRepository.keyStore
        (store.preferences.preferences as SharedPreferences).edit().putBoolean("BIOMETRIC_LOGIN_DENIED", true).apply()
        (store.preferences.sharedPreferences as SharedPreferences).edit().remove("ciphertext_wrapper").apply()
    }
}
