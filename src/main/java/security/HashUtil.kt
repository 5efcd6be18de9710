package security

import java.security.MessageDigest

/**
 * Digests for the "hash" fields the account micro-services check (SumSub and Unico tokens, the
 * check-in update): the hex form of the value's digest under the named algorithm.
 */
object HashUtil {

    /** The digest algorithm the micro-services expect. */
    @JvmStatic
    fun hashKey(): String = "SHA-256"

    /** The same algorithm, under the name the check-in update uses. */
    @JvmStatic
    fun defaultDigest(): String = hashKey()

    /** Lower-case hex of the UTF-8 bytes of [value] digested with [algorithm]. */
    @JvmStatic
    fun hash(value: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm).digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
