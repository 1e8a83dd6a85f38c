package app.codec

/**
 * Decoder for the encoded strings the code keeps. Decoding them is not available in this build:
 * every call fails.
 */
class Base64Decoder {
    fun decode(text: String): ByteArray {
        throw UnsupportedOperationException("decoding not available")
    }
}
