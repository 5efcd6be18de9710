/*
 * Supplies, for JVM tests, the AndroidKeyStore JCA provider that Android code asks for by name.
 * install registers it, its AES KeyGenerator makes random keys sized and named by a
 * KeyGenParameterSpec, and its KeyStore reads and writes the same map. Because both engines share
 * the object's keys map, a key generated under an alias is then found through KeyStore lookups for
 * the rest of the process. Every access to the map holds its lock. Certificates are not kept, and
 * load and store do nothing.
 */
package app.account

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The phone's Android key store, a device part that Robolectric lacks: a JCA provider named "AndroidKeyStore" that
 * keeps the AES keys its key generator makes from a [KeyGenParameterSpec] under their alias, for the test's process.
 */
object DeviceKeyStore {
    /**
     * Maps alias to key and is shared by every Generator and Store instance; it lives with the
     * object, so keys carry over from one test to the next unless an entry is deleted.
     */
    private val keys = HashMap<String, SecretKey>()

    fun install() {
        // Registering only when no provider of that name exists lets install be called repeatedly;
        // addProvider appends it at the lowest precedence.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStore())
    }

    class AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "test stand-in of the device key store") {
        init {
            // The provider maps service type and algorithm to class names, which the JCA
            // instantiates by reflection, so Store and Generator need public no-argument
            // constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private val random = SecureRandom()

        /**
         * Only the spec form of init is supported; the other two throw, so a caller that omits the
         * spec fails at init.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type fails here with ClassCastException.
            spec = params as KeyGenParameterSpec
        }

        override fun engineGenerateKey(): SecretKey {
            // Throws NullPointerException if generateKey is called before init.
            val spec = spec!!
            // The key has the spec's size in bits divided by eight random bytes, so a 256-bit spec
            // gives 32 bytes.
            val key = SecretKeySpec(ByteArray(spec.keySize / 8).also(random::nextBytes), "AES")
            // A second key generated under the same alias replaces the first.
            synchronized(keys) { keys[spec.keystoreAlias] = key }
            return key
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(keys) { keys[alias] }
        override fun engineContainsAlias(alias: String) = synchronized(keys) { alias in keys }
        /**
         * The aliases are copied under the lock, so the enumeration does not see later changes to
         * the map.
         */
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineSize() = synchronized(keys) { keys.size }
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        /**
         * Every stored entry is a secret key, so this answers the same as engineContainsAlias.
         */
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; any other Key fails the cast, and the password and
            // chain are ignored.
            synchronized(keys) { keys[alias] = key as SecretKey }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
        /**
         * Nothing persists: store writes nothing, and load, which KeyStore requires before use,
         * only marks the store as ready.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
