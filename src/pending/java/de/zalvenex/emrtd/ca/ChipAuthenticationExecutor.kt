/*
 * Runs Chip Authentication over an existing secure messaging channel. It validates the chip's info
 * objects, takes the first CAInfo with its matching public key, and creates an ephemeral key pair
 * from that public key. It sends the ephemeral public key either with MSE:Set KAT for 3DES or with
 * MSE:Set AT plus General Authenticate for AES. It then derives fresh keys and returns a new
 * SMAdapter on the same card. IO and card processing errors are logged and surface as
 * ChipAuthenticationException.
 */
package de.zalvenex.emrtd.ca

import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.CardProcessingException
import de.zalvenex.eid.card.api.ImmutableByteArray
import de.zalvenex.eid.card.asn1.ca.CAInfo
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey
import de.zalvenex.eid.card.ca.ChipAuthenticationException
import de.zalvenex.eid.card.ca.apdus.GeneralAuthenticateBuilder
import de.zalvenex.eid.card.ca.apdus.GeneralAuthenticateCAVersion1Builder
import de.zalvenex.eid.card.ca.apdus.MSESetATBuilder
import de.zalvenex.eid.card.ca.apdus.MSESetKatBuilder
import de.zalvenex.eid.card.crypto.keygeneration.CipherAlgorithm
import de.zalvenex.eid.card.crypto.keygeneration.KeyPairGenerator
import de.zalvenex.eid.card.crypto.keygeneration.SMKeyGenerator3DES
import de.zalvenex.eid.card.crypto.keygeneration.SMKeyGeneratorAES
import de.zalvenex.eid.card.sm.SMAdapter
import de.zalvenex.emrtd.Utils
import de.zalvenex.emrtd.asn1.ChipAuthenticationPublicKeyInfo
import de.zalvenex.org.bouncycastle.crypto.AsymmetricCipherKeyPair
import de.zalvenex.org.bouncycastle.crypto.params.DHPublicKeyParameters
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters
import de.zalvenex.org.bouncycastle.crypto.util.PublicKeyFactory
import de.zalvenex.org.bouncycastle.util.BigIntegers

import java.io.IOException
import java.security.SecureRandom

import logging.LoggerFactory

class ChipAuthenticationExecutor(
    private val smAdapter: SMAdapter,
    private val secureRandom: SecureRandom,
    private val caInfos: List<CAInfo>,
    private val caPublicKeyInfos: List<ChipAuthenticationPublicKeyInfo>
) {
    companion object {
        private val LOGGER = LoggerFactory.getLogger(ChipAuthenticationExecutor::class.java)
    }

    /**
     * Encodes the ephemeral public key according to its key type. Only EC and DH keys are
     * accepted; anything else throws IOException.
     */
    @Throws(IOException::class)
    private fun generateEphemeralPublicKey(keyPair: AsymmetricCipherKeyPair): EphemeralPublicKey {
        val publicKey = keyPair.public

        return when (publicKey) {
            is ECPublicKeyParameters -> {
                // getEncoded(false) yields the uncompressed point 0x04 || X || Y, for example 65
                // bytes on a 256-bit curve.
                val publicKeyBytes = Utils.toImmutableByteArray(publicKey.q.getEncoded(false))
                EphemeralPublicKey(publicKeyBytes)
            }

            is DHPublicKeyParameters -> {
                // DH keys are sent as unsigned integers in the minimum number of octets, with no
                // leading 0x00 (ICAO 9303-11, 9.4.1).
                val publicKeyBytes = Utils.toImmutableByteArray(BigIntegers.asUnsignedByteArray(publicKey.y))
                // For example, a y whose signed form is 257 bytes with a leading zero becomes 256
                // bytes.
                EphemeralPublicKey(publicKeyBytes)
            }

            else -> throw IOException("Generated keypair has unsupported format")
        }
    }

    @Throws(CardProcessingException::class, IOException::class, CardLostException::class)
    private fun sendMSESetATAndGeneralAuth(caInfo: CAInfo, ephemeralPublicKey: EphemeralPublicKey) {
        // MSE:Set AT selects the mechanism and key id before General Authenticate carries the
        // ephemeral key. Both commands go over the old channel.
        val mseSetAT = MSESetATBuilder()
            .cryptographicMechanismReference(caInfo.cryptographicMechanismReference)
            .caParameterId(caInfo.keyId)
            .build()
        smAdapter.transceive(mseSetAT)
        // The CAInfo version selects which General Authenticate builder formats the command.
        val generalAuthenticate = if (caInfo.version == 1) {
            GeneralAuthenticateCAVersion1Builder()
                .ephemeralPublicKey(ephemeralPublicKey)
                .build()
        } else {
            GeneralAuthenticateBuilder()
                .ephemeralPublicKey(ephemeralPublicKey)
                .build()
        }
        smAdapter.transceive(generalAuthenticate)
    }

    @Throws(CardProcessingException::class, IOException::class, CardLostException::class)
    private fun sendMSESetKat(caInfo: CAInfo, ephemeralPublicKey: EphemeralPublicKey) {
        // On the 3DES path a single MSE:Set KAT carries both the ephemeral key and the key id,
        // with no General Authenticate.
        val mseSetKAT = MSESetKatBuilder()
            .ephemeralPublicKey(ephemeralPublicKey)
            .caParameterId(caInfo.keyId)
            .build()

        smAdapter.transceive(mseSetKAT)
    }

    @Throws(
        ChipAuthenticationException::class,
        CardLostException::class,
        CardProcessingException::class,
        IOException::class
    )
    /**
     * Chooses the command sequence by cipher: DESede uses MSE:Set KAT, and the three AES sizes use
     * MSE:Set AT plus General Authenticate. Any other value throws ChipAuthenticationException.
     */
    private fun sendPublicKeyToCard(cipherAlgorithm: CipherAlgorithm, caInfo: CAInfo, keyPair: AsymmetricCipherKeyPair) {
        val ephemeralPublicKey = generateEphemeralPublicKey(keyPair)
        when (cipherAlgorithm) {
            CipherAlgorithm.DESede -> sendMSESetKat(caInfo, ephemeralPublicKey)
            CipherAlgorithm.AES128, CipherAlgorithm.AES192, CipherAlgorithm.AES256 ->
                sendMSESetATAndGeneralAuth(
                    caInfo,
                    ephemeralPublicKey
                )

            else -> throw ChipAuthenticationException("Invalid cipher algorithm")
        }
    }

    @Throws(CardLostException::class, ChipAuthenticationException::class)
    fun execute(): SMAdapter {
        LOGGER.trace("Number of ChipAuthenticationInfo entries: ${caInfos.size}")
        try {
            LOGGER.info("Validate ChipAuthenticationInfo and ChipAuthenticationPublicKeyInfo objects")
            CAInfoObjectsValidator.validateCAInfos(caInfos, caPublicKeyInfos)
            // Only the first CAInfo is used, even if the chip lists several.
            val caInfo = caInfos.first { true }
            // A single public key info is taken whatever its key id. Otherwise the entry whose key
            // id equals the CAInfo's parameterId is chosen. The validator already required a key
            // id on every CAInfo when there are several public key infos, so get() has a value.
            // With no public key infos, the lambda never runs and the lookup throws.
            val publicKeyInfo = if (caPublicKeyInfos.size == 1) {
                caPublicKeyInfos.first()
            } else {
                caPublicKeyInfos.firstOrNull { it.keyId == caInfo.keyId.get().parameterId }
                    ?: throw ChipAuthenticationException("No matching keyID found in ChipAuthenticationPublicKeyInfo")
            }

            val publicKey = PublicKeyFactory.createKey(publicKeyInfo.chipAuthenticationPublicKey)
            val keyPairGenerator = KeyPairGenerator()
            // The chip's static public key and the random source go to the generator. The
            // resulting pair is used only within this call.
            val keyPair = keyPairGenerator.generateKeyPair(publicKey, secureRandom)

            val cipherAlgorithm = CAUtils.getCipherAlgorithm(caInfo.protocolOid)
            // The ephemeral key must reach the card over the old adapter before the new adapter is
            // built below.
            sendPublicKeyToCard(cipherAlgorithm, caInfo, keyPair)

            // Keys are derived from the ephemeral private key and the chip's static public key.
            // The AES generator also receives cipherAlgorithm, so it gets the AES size.
            val smKeyGenerator = when (cipherAlgorithm) {
                CipherAlgorithm.DESede -> SMKeyGenerator3DES(
                    keyPair.private,
                    publicKey
                )

                else -> SMKeyGeneratorAES(
                    keyPair.private,
                    publicKey,
                    cipherAlgorithm
                )
            }
            val secureMessagingKeys = smKeyGenerator.generate()
            // Both branches wrap the same card with the fresh keys. The 3DES adapter additionally
            // gets a one-byte zero value as third argument.
            return when (cipherAlgorithm) {
                CipherAlgorithm.DESede -> {
                    SMAdapter(
                        smAdapter.card,
                        secureMessagingKeys,
                        ImmutableByteArray.of(byteArrayOf(0))
                    )
                }

                else -> SMAdapter(smAdapter.card, secureMessagingKeys)
            }
        } catch (e: IOException) {
            // This catches IOExceptions from validation, key parsing, encoding and OID mapping.
            // CardLostException is not caught and passes through unchanged.
            LOGGER.error("error during Chip Authentication", e)
            throw ChipAuthenticationException("Error during IO operation", e)
        } catch (e: ChipAuthenticationException) {
            // The exception is rethrown as is after logging, so it is not wrapped a second time.
            LOGGER.error("error during Chip Authentication", e)
            throw e
        } catch (e: CardProcessingException) {
            LOGGER.error("error during Chip Authentication", e)
            // Card errors from the MSE or General Authenticate commands are wrapped with the cause
            // kept.
            throw ChipAuthenticationException("Error during MSESetAT/GeneralAuthenticate or MSESetKAT", e)
        }
    }
}
