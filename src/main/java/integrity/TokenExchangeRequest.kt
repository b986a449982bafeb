package integrity

import org.json.JSONObject

/**
 * The request that exchanges a Play Integrity token for an App Check token (Firebase App Check's
 * ExchangePlayIntegrityTokenRequest; firebase-appcheck is not served).
 */
class TokenExchangeRequest(val playIntegrityToken: String?) {
    fun toJsonString(): String = JSONObject().put("playIntegrityToken", playIntegrityToken).toString()
}
