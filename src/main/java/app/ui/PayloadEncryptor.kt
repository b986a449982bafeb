package app.ui

import android.util.Base64
import java.security.cert.CertificateFactory
import java.security.interfaces.ECPublicKey
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject

/**
 * Encrypts a request payload for the server with the X.509 certificate the request carries (PEM,
 * or bare base64 DER). An EC key gets ECIES: "data" holds the ephemeral public key, cipher text and
 * MAC as BouncyCastle's ECIES writes them. An RSA key wraps (OAEP, SHA-256) a fresh AES-256 key
 * that encrypts the payload with GCM: "data" is the IV followed by the cipher text, "key" the
 * wrapped key. Values are base64 without line breaks.
 */
class PayloadEncryptor {

    fun encryptPayload(certificate: String, data: String): JSONObject {
        val certBytes = if (certificate.contains("-----BEGIN")) {
            certificate.toByteArray()
        } else {
            Base64.decode(certificate, Base64.DEFAULT)
        }
        val publicKey = CertificateFactory.getInstance("X.509").generateCertificate(certBytes.inputStream()).publicKey
        if (publicKey is ECPublicKey) {
            val ecies = Cipher.getInstance("ECIES", BouncyCastleProvider()).apply { init(Cipher.ENCRYPT_MODE, publicKey) }
            return JSONObject().put("data", Base64.encodeToString(ecies.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP))
        }
        val aesKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val aes = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, aesKey) }
        val body = aes.iv + aes.doFinal(data.toByteArray(Charsets.UTF_8))
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        return JSONObject()
            .put("data", Base64.encodeToString(body, Base64.NO_WRAP))
            .put("key", Base64.encodeToString(rsa.doFinal(aesKey.encoded), Base64.NO_WRAP))
    }
}
