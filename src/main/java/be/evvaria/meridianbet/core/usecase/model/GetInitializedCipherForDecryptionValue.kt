/*
 * Holds the initialization vector bytes that a decryption cipher is set up with.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetInitializedCipherForDecryptionValue(val initializationVector: ByteArray)
