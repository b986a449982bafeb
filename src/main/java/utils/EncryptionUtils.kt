package utils

import android.util.Base64
import com.raltanex.core.BaseApplication
import java.nio.charset.Charset
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * The AES key and cipher the account aggregator consent link carries its url with. The key is the
 * signed-in session's, kept in its encrypted store; without a session or a stored key there is
 * none and no consent link is built.
 */

/** The session's AES key (16, 24 or 32 characters in [charset]), or null when there is none. */
fun getEncryptionKey(charset: Charset): String? {
    val session = SessionProvider.getSession(BaseApplication.app) ?: return null
    return session.securePreferences?.getString("encryption_key")?.takeIf { it.toByteArray(charset).size in setOf(16, 24, 32) }
}

/**
 * AES-GCM with a fresh 12-byte IV and a 128-bit tag, as AppHelper.decryptAesGcm reads it; the IV
 * goes in front of the cipher text and the whole is Base64, URL-safe and on one line, for a query
 * parameter.
 */
fun encrypt(plainText: String, key: String): String {
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), GCMParameterSpec(128, iv))
    return Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.URL_SAFE or Base64.NO_WRAP)
}
