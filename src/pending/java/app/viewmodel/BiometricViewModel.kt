package app.viewmodel

import android.content.SharedPreferences

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import auth.AuthRepository
import app.betting.BettingActionHandler
import app.cashout2.CashOutUseCase
import security.credentials.CredentialStore
import app.signin.continuation.SignInDialogState
import app.signin.continuation.SignInFlowState
import app.signin.continuation.SignInSheetState
import app.session3.SessionWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
            // Preferences are cleared before the user state is reset, both off the main thread.
            prefsRepository.clear()
            userRepository.reset()
        }
    }

    /**
     * Returns true if:
     * - Biometric login was marked as denied, or a ciphertext wrapper is stored, and
     * - Biometric authentication is available on the device.
     */
    fun isBiometricLoginAvailable(): Boolean {
        val cryptoManager = biometricStatus.cryptoManager
        // A stored wrapper under "ciphertext_wrapper" means encrypted credentials exist for
        // biometric login.
        val hasCiphertext = cryptoManager.readCiphertextWrapper("ciphertext_wrapper") != null
        val isDenied = (cryptoManager.preferenceStore.preferences as SharedPreferences)
            .getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        val canPerformBiometric = BiometricManager
            .from(biometricStatus.contextHolder.context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        // Device capability is required in every case; stored data or the denied flag alone is not
        // enough.
        return (isDenied || hasCiphertext) && canPerformBiometric
    }
}
