package crypto

import utils.encrypt
import utils.getEncryptionKey

/**
 * Encrypts secrets the app sends to the server (e.g. NPS statement passwords) with the signed-in
 * session's AES key, AES-GCM as utils.encrypt writes it.
 */
object Encryptor {
    /** The cipher text, or null when the session holds no AES key. */
    fun aesEncrypt(plainText: String): String? =
        getEncryptionKey(Charsets.UTF_8)?.let { encrypt(plainText, it) }
}
