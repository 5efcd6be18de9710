package app.action.odds

import app.storage.BiometricSampleStore
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import security.credentials.CredentialStore

/**
 * Keeps the signed-in accounts for the account chooser: source is the key store the encrypted
 * list lives in ("ciphertext_wrapper_credentials"), dependency reads the list back.
 */
class SyncTask(val source: BiometricSampleStore, val dependency: CredentialStore) {

    /**
     * The saved accounts with the signed-in one first (an older entry of the same username is
     * replaced), written as CredentialStore reads them.
     */
    fun buildSignInKey(value: SignInValue, saved: List<ChooseUserAccountUI>): String {
        val accounts = arrayListOf(ChooseUserAccountUI(value.username, value.password))
        saved.filterTo(accounts) { it.username != value.username }
        return CredentialStore.serialize(accounts)
    }
}
