package crypto

/**
 * DES decryption of the push SDK's data with a key derived from an encoded string. The encoded
 * data is not decoded in this build, so decryption is not available: every call fails.
 */
object DesCrypto {
    fun decrypt(data: String, key: String): String {
        throw UnsupportedOperationException("DES decryption not available")
    }
}
