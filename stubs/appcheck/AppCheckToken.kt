// Stand-in for Firebase App Check's DefaultAppCheckToken (firebase-appcheck is not served; R8 name od.b_2): a
// token with the moment it was received and how long it lives, both in milliseconds; a, b and c are the R8
// names of the three.
package appcheck

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

class AppCheckToken(val token: String, val receivedAt: Long, val expiresIn: Long) : nd.a_2() {
    override fun b(): String = token

    val a: String get() = token
    val b: Long get() = receivedAt
    val c: Long get() = expiresIn

    companion object {
        /** A token stored as JSON with token, receivedAt and expiresIn; null if the JSON is not such a token. */
        @JvmStatic
        fun parseDefault(json: String): AppCheckToken? = try {
            val obj = JSONObject(json)
            AppCheckToken(obj.getString("token"), obj.getLong("receivedAt"), obj.getLong("expiresIn"))
        } catch (e: JSONException) {
            null
        }

        /** A raw JWT: its issued-at and expiry claims (seconds) give receivedAt and expiresIn. */
        @JvmStatic
        fun parseUnknown(rawToken: String): AppCheckToken? = try {
            val parts = rawToken.split(".")
            val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8))
            val issuedAt = claims.getLong("iat")
            val expiresAt = claims.getLong("exp")
            AppCheckToken(rawToken, issuedAt * 1000, (expiresAt - issuedAt) * 1000)
        } catch (e: RuntimeException) {
            null
        } catch (e: JSONException) {
            null
        }
    }
}
