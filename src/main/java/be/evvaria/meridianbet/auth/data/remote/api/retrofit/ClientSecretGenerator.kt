package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.annotation.SuppressLint
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Handles the generation of the client secret, scoped to the current UTC hour.
 * The secret changes hourly.
 */
internal object ClientSecretGenerator {

    /**
     * Formats the current UTC date and hour (yyyyMMddHH) in SimpleDateFormat.
     * Repeated requests within the same hour produce identical hour numbers,
     * while the hour digit shifts to another value in the next hour.
     */
    @SuppressLint("SimpleDateFormat")
    private val currentHourFormat = SimpleDateFormat("yyyyMMddHH").apply {
        // Fixing UTC makes the hour string independent of the device time zone, so the derived
        // secret changes at the same instant on every device.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Hashes the given [input] string using the SHA-512 algorithm.
     * The resulting hash is returned as a lowercase hexadecimal string.
     */
    private fun hashSha512(input: String): String {
        // A new digest per call avoids sharing MessageDigest state, which is not thread-safe.
        val digester = MessageDigest.getInstance("SHA-512").apply {
            // toByteArray uses UTF-8 in Kotlin, so the hash depends on the UTF-8 bytes of
            // baseSecret plus the hour.
            update(input.toByteArray())
        }
        val hash = digester.digest()

        // Convert hash bytes to a lowercase hexadecimal string
        val hexString = StringBuilder(hash.size * 2)
        // Each byte becomes two hex digits, so a 64-byte SHA-512 digest yields 128 characters.
        for (byte in hash) {
            // The mask drops the sign bits that shr keeps for negative bytes; for byte -1 (0xFF)
            // this picks 'f', not a negative index.
            hexString.append("0123456789abcdef"[byte.toInt() shr 4 and 0xF])
            hexString.append("0123456789abcdef"[byte.toInt() and 0xF])
        }
        return hexString.toString()
    }

    /**
     * Generates the hourly-scoped client secret.
     * @param baseSecret Base secret from which the hourly secret is derived.
     */
    fun getSecretKey(baseSecret: String): String {
        // The shared SimpleDateFormat is not thread-safe, so access to it is synchronized.
        val currentHour = synchronized(currentHourFormat) { currentHourFormat.format(Date()) }
        // Example: baseSecret "abc" at 14:00 UTC on 2 March 2024 hashes "abc2024030214".
        return hashSha512("$baseSecret$currentHour")
    }
}
