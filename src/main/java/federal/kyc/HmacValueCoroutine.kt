package federal.kyc

import android.util.Base64
import com.altaro.clientauthlib.model.SessionParamBank
import com.google.gson.JsonParser
import com.raltanex.core.BaseApplication
import crypto.CryptoUtils
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import crash.CrashReporter

/**
 * Checks the session's signature key id, k0 and signature against the stored values, decrypts
 * the client key with k1, and persists the client key and key ID to prefs.
 * Returns the HMAC value from the result JSON, or an empty string on failure.
 */
internal class HmacValueCoroutine(private val viewModel: FederalKycActivityViewModel) {
    suspend fun invoke(): String {
        val clientAuthHelper = viewModel.clientAuthHelper
        val pData = viewModel.pageData
        val encPublicKey = pData?.getEncPublicKey()
        val k0 = pData?.getK0()
        val signatureKeyId = pData?.getSignatureKeyId()
        val deviceId = viewModel.actionParams["activeDeviceId"] ?: viewModel.prefs.getDeviceId().orEmpty()
        val signature = pData?.getSignature()
        val isKeyCompromised = pData?.getKeyCompromised()
        val prefs = clientAuthHelper.getPrefs()
        val result = JSONObject()
        var returnResp = ""

        try {
            val decnewPublicKey = Base64.decode(encPublicKey?.toByteArray(), Base64.NO_WRAP)
            var newK0Signature = prefs.getString("OPEN_BANK_SIGN_PUBLIC_KEY", null)
            // A null keyCompromised flag (no page data) throws here; the catch below turns it into
            // ErrorCode 999.
            if (isKeyCompromised!!) {
                // A compromised key means the signature is checked against the backup public key
                // instead of the primary one.
                newK0Signature = prefs.getString("OPEN_BANK_SIGN_PUBLIC_KEY_BACKUP", null)
            }
            String(decnewPublicKey)
            val obj: SessionParamBank = SessionParamBank()
            obj.setK0(k0)
            obj.setSignature(signature)
            obj.setSignatureKeyId(signatureKeyId)
            obj.setEncPublicKey(encPublicKey)
            val sk0 = prefs.getString("k0", null)
            var sid = prefs.getString("OPEN_BANK_SIGN_UUID", null)
            if (isKeyCompromised!!) {
                // The signature key ID must follow the same primary-or-backup choice as the public
                // key above, or check 991 fails.
                sid = prefs.getString("OPEN_BANK_SIGN_UUID_BACKUP", null)
            }
            val did = prefs.getString("device_id", null)
            val sk1 = prefs.getString("k1", null)
            // A new map is made on every call, so values from an earlier run never reach the
            // comparisons.
            clientAuthHelper.cache = HashMap<String, String?>()
            clientAuthHelper.cache["k0"] = sk0
            clientAuthHelper.cache["signUuid"] = sid
            // The checks run in order: key ID (991), then k0 (992), then signature (993). Only the
            // first mismatch is reported.
            if (!obj.getSignatureKeyId().equals(clientAuthHelper.cache["signUuid"])) {
                result.put("ErrorCode", "991")
                result.put("Status", "Failed")
            } else if (!obj.getK0().equals(clientAuthHelper.cache["k0"])) {
                result.put("ErrorCode", "992")
                result.put("Status", "Failed")
            } else if (!CryptoUtils.verifySignature(obj.getEncPublicKey(), obj.getSignature(), Base64.decode(newK0Signature?.toByteArray(), Base64.NO_WRAP))) {
                result.put("ErrorCode", "993")
                result.put("Status", "Failed")
            } else {
                val sessionKey = obj.getEncPublicKey()
                // A missing stored device_id throws here and ends as ErrorCode 999.
                val decK1Enc = CryptoUtils.decryptAesGcm(sessionKey, Base64.decode(sk1?.toByteArray(), Base64.NO_WRAP), did!!.toByteArray())
                val aesObj = JsonParser.parseString(CryptoUtils.decryptAesGcm(sessionKey, Base64.decode(sk1?.toByteArray(), Base64.NO_WRAP), did!!.toByteArray())).asJsonObject
                val ckey = aesObj.get("key").asString
                val ckeyId = aesObj.get("id").asString
                val editor = prefs.edit()
                editor.putString("client_key", ckey)
                editor.putString("client_key_id", ckeyId)
                // commit() writes synchronously, so the client key and ID are stored before the
                // HMAC is returned.
                editor.commit()
                result.put("ErrorCode", "000")
                // The returned HMAC is the stored k0. It is set only on the success path.
                result.put("HMAC", sk0)
                result.put("Status", "Success")
            }
        } catch (e: Exception) {
            try {
                result.put("ErrorCode", "999")
                result.put("Status", "Failed")
            } catch (j: JSONException) {
                j.printStackTrace()
            }
            e.printStackTrace()
        }
        // Failed results carry no HMAC field, so reading it back fails and the method returns "".
        returnResp = result.toString()
        try {
            val response = BaseApplication.AppLogger.jsonParser.parseJsonObject(returnResp)
            returnResp = response?.getString("HMAC").toString()
        } catch (e: Exception) {
            // Any failure to read the HMAC is reported and turned into an empty string.
            CrashReporter.getInstance().recordException(IllegalArgumentException("federal ekyc hmac parsing exception -- " + e))
            returnResp = ""
        }
        return returnResp
    }
}
