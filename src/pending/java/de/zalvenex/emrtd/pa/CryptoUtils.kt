/*
 * Picks BouncyCastle digests from algorithm identifiers, hashes byte arrays with them, and
 * converts certificate holders into JCA certificates. One SHA-1 digest and one provider object are
 * held here and shared by all callers.
 */
package de.zalvenex.emrtd.pa

import de.zalvenex.org.bouncycastle.asn1.x509.AlgorithmIdentifier
import de.zalvenex.org.bouncycastle.cert.X509CertificateHolder
import de.zalvenex.org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import de.zalvenex.org.bouncycastle.crypto.Digest
import de.zalvenex.org.bouncycastle.crypto.util.DigestFactory
import de.zalvenex.org.bouncycastle.jce.provider.BouncyCastleProvider
import de.zalvenex.org.bouncycastle.operator.DefaultAlgorithmNameFinder

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

object CryptoUtils {
    /**
     * Reused across calls; the doFinal in hashData resets it, so each hash starts fresh.
     */
    private val sha1Digest: Digest = DigestFactory.createSHA1()
    private val BOUNCYCASTLE_PROVIDER = BouncyCastleProvider()

    /**
     * SHA-2 names get a new digest on each call; any other name, SHA-1 included, gets the shared
     * SHA-1 instance.
     */
    fun getDigestForAlgorithmName(dgHashAlgorithmIdentifier: AlgorithmIdentifier): Digest =
        when (DefaultAlgorithmNameFinder().getAlgorithmName(dgHashAlgorithmIdentifier.algorithm)) {
            "SHA224" -> DigestFactory.createSHA224()
            "SHA256" -> DigestFactory.createSHA256()
            "SHA384" -> DigestFactory.createSHA384()
            "SHA512" -> DigestFactory.createSHA512()
            else -> sha1Digest
        }

    /**
     * Hashes the whole array in one pass; doFinal writes digestSize bytes (32 for SHA-256) and
     * resets the digest.
     */
    fun hashData(digest: Digest, data: ByteArray): ByteArray {
        digest.update(data, 0, data.size)
        val out = ByteArray(digest.digestSize)
        digest.doFinal(out, 0)
        return out
    }

    fun hashPublicKey(publicKey: ByteArray): ByteArray =
        hashData(sha1Digest, publicKey)

    /**
     * Converts using the stored provider instance rather than one looked up by name.
     */
    @Throws(CertificateException::class)
    fun X509CertificateHolder.toX509Certificate(): X509Certificate =
        JcaX509CertificateConverter().setProvider(BOUNCYCASTLE_PROVIDER).getCertificate(this)
}
