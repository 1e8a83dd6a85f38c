package cipher

/**
 * AES decryption of the push SDK's data. Its key is not part of the app's sources, so decryption
 * is not available: every call fails.
 */
object AesCrypto {
    fun decrypt(data: String): String {
        throw UnsupportedOperationException("AES decryption not available")
    }
}
