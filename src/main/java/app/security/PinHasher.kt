/*
 * Turns a PIN into a lowercase hex SHA-256 digest, 64 characters long, for storage and comparison.
 */
package app.security

import java.security.MessageDigest

class PinHasher {
    fun hashPin(pin: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(pin.toByteArray())
        return bytes.joinToString(separator = "") { "%02x".format(it) }
    }
}
