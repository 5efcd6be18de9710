/*
 * Holds ciphertext bytes together with the initialization vector needed to decrypt them.
 */
package app.storage

internal data class CiphertextWrapper(@JvmField val ciphertext: ByteArray, @JvmField val initializationVector: ByteArray)
