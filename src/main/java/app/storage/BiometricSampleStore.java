/*
 * Encrypts strings with an AES-GCM key kept in the Android Keystore and stores the ciphertext and
 * its IV as JSON in SharedPreferences. createCipher gets or generates the key through
 * getOrCreateKey and returns an encrypt-mode cipher inside a SuccessState, or an ErrorState if
 * anything fails. encrypt runs that cipher over a string's UTF-8 bytes and pairs the output with
 * the cipher's IV. saveSample and getSample write and read that pair under a caller-chosen
 * preference key, taking the SharedPreferences from the injected ApiService on every call.
 */
package app.storage;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.core.model.BiometricError;
import com.google.gson.Gson;
import app.network.util.ApiService;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.SuccessState;

public final class BiometricSampleStore {
    /**
     * Only its getSharedPreferences result is used, cast to SharedPreferences on each read and
     * write.
     */
    public final ApiService preferences;

    public BiometricSampleStore(ApiService preferences) {
        this.preferences = preferences;
    }

    public static CiphertextWrapper encrypt(String str, Cipher cipher) {
        try {
            // GCM appends its authentication tag to the output, so with the usual 128-bit tag a
            // 5-byte string becomes 21 bytes of ciphertext.
            byte[] ciphertext = cipher.doFinal(str.getBytes(Charset.forName("UTF-8")));
            // The IV has to be kept with the ciphertext because decryption needs the same IV.
            return new CiphertextWrapper(ciphertext, cipher.getIV());
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged rather than being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static SessionBase createCipher() {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is supplied, so the keystore picks a fresh
            // random IV for this cipher.
            cipher.init(1, (Key) getOrCreateKey());
            return new SuccessState(cipher, false);
        } catch (Exception unused) {
            // Every exception, including one raised while generating the key, is reduced to the
            // same BiometricError result, so callers must check which result type they got.
            return new ErrorState(BiometricError.INSTANCE);
        }
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded before getKey can be called; it takes no stream or
        // password.
        keyStore.load(null);
        // Reusing the key stored under this alias means the key is generated only once, on the
        // first call that finds no key.
        Key key = keyStore.getKey("biometric_sample_encryption_key", null);
        if (key != null) {
            return (SecretKey) key;
        }
        // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2); the 256-bit key is
        // restricted to GCM without padding and can be used without the user authenticating.
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("biometric_sample_encryption_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setDigests("SHA-256").setUserAuthenticationRequired(false).build();
        // The AndroidKeyStore provider generates the key inside the keystore and saves it under
        // the alias, so the next call's getKey finds it.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(build);
        return keyGenerator.generateKey();
    }

    /**
     * Returns whatever Gson.fromJson yields when no value is stored under str, since the
     * default passed to getString is null.
     */
    public final CiphertextWrapper getSample(String str) {
        // A new Gson is built on every call, and the stored JSON must match the layout that
        // saveSample wrote under the same key.
        return (CiphertextWrapper) new Gson().fromJson(((SharedPreferences) this.preferences.getSharedPreferences()).getString(str, null), CiphertextWrapper.class);
    }

    public final void saveSample(CiphertextWrapper ciphertextWrapper, String str) {
        String json = new Gson().toJson(ciphertextWrapper);
        SharedPreferences.Editor edit = ((SharedPreferences) this.preferences.getSharedPreferences()).edit();
        // The value is stored as a plain JSON string under the preference key, replacing any
        // earlier sample stored under that key.
        edit.putString(str, json);
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so a getSample right after this already sees the new value.
        edit.apply();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing at run time; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
