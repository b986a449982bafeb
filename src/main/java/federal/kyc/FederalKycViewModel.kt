package federal.kyc

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SessionKeyManager
import app.data.coroutines.CommonRepository
import app.data.coroutines.FederalKycPageInitJob
import app.prefs.UserPrefs
import app.viewutil.AppHelper
import com.altaro.clientauthlib.model.SessionParamBank
import com.google.gson.JsonParser
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Package extension functions read and write its public fields, txnId and actionParams included.
 */
class FederalKycViewModel(
    val repository: SessionKeyManager?,
    val apiService: CommonRepository?,
    val prefs: UserPrefs
) : ViewModel() {
    val stateLiveData = MutableLiveData<FederalKycActivityViewState>()
    /**
     * This is the same instance as stateLiveData, not a read-only view.
     */
    val state: MutableLiveData<FederalKycActivityViewState> = stateLiveData
    var actionParams: HashMap<String, String> = HashMap()
    /**
     * Read once, on the first access of action. Later changes to actionParams are not seen. A
     * missing key gives "".
     */
    private val actionValue by lazy { actionParams["action"] ?: "" }
    val action
        get() = actionValue


    /**
     * Set by the salt call, and may become null there.
     */
    var txnId: String? = ""
    var pageData: PageInitData? = null
    var defaultText: String = ""

    /**
     * Types match case-insensitively, and a null cta matches no branch. The broadcast state is
     * posted first and may then be replaced by the type branch.
     */
    fun handleCta(cta: Cta?) {
        if (cta?.broadcast?.name?.android != null) {
            stateLiveData.value = FederalKycActivityViewState(broadCast = cta.broadcast)
        }

        when {
            cta?.type.equals("exit_flow", true) || cta?.type.equals("exit", true) ->
                stateLiveData.value = FederalKycActivityViewState(
                    broadCast = cta?.broadcast,
                    exit = true
                )
            cta?.type.equals("nav", true) || cta?.type.equals("navLink", true) -> {
                val link = cta?.request?.navlink?.android
                // Navigating away also sets exit.
                stateLiveData.value = FederalKycActivityViewState(broadCast = cta?.broadcast, navLink = link, exit = true)
            }
            cta?.type.equals("api", true) ->
                viewModelScope.launch {
                    makeCtaApiCall(cta)
                }
            cta?.type.equals("widget_bottomsheet", true) || cta?.type.equals(
                "bottomsheet",
                true
            ) ->
                stateLiveData.value =
                    FederalKycActivityViewState(broadCast = cta?.broadcast, bottomsheetData = cta)
        }
    }

    /** The source the post call picks its endpoint by: this flow's action. */
    fun getSource(): String = action

    /** The PIN screen's result [data], posted to the endpoint for [source]. */
    fun onKycDataReceived(data: String, source: String) {
        makePostCall(data, source)
    }

    /**
     * Initialises the SDK by generating the encrypted session block, registers the device key
     * with it (page init), then asks for the PIN salt of this action.
     */
    suspend fun initSdk() {
        // View state is posted on Main around the blocking block-building step.
        withContext(Dispatchers.Main) {
            // Only loading is set; every other state field takes its default.
            stateLiveData.value = FederalKycActivityViewState(loading = true)
        }
        try {
            val deviceId = actionParams["activeDeviceId"] ?: prefs.devId.orEmpty()
            val response = repository?.createSessionResponse(deviceId, false, false)
            val encryptedblock = BaseApplication.AppLogger.jsonParser.parseJsonObject(response)
            // If parsing fails, defaultText keeps its previous value, and page init still runs
            // with it.
            defaultText = encryptedblock?.getString("EncryptedBlock").toString()
        } catch (e: Exception) {
            CrashReporter.getInstance()
                .recordException(IllegalArgumentException("federal ekyc EncryptedBlock parsing exception -- " + e))
        }
        withContext(Dispatchers.Main) {
            // This runs whether or not the encrypted block was built.
            stateLiveData.value = FederalKycActivityViewState(loading = false)
        }
        // Page init runs in the view model's scope, so this method returns without waiting for it.
        viewModelScope.launch {
            makePageInitCall()
        }
    }

    private suspend fun makePageInitCall() {
        stateLiveData.value = FederalKycActivityViewState(loading = true)
        // Page-init call with the encrypted block. A null apiService leaves resp null, which falls
        // to the generic error branch.
        val resp = apiService?.let { service ->
            RemoteSource.safeApiCall {
                FederalKycPageInitJob(service, action, actionParams, EncryptedBloc(cred_block = defaultText))()
            }
        }
        when (resp) {
            is Result.Success -> {
                // Page data is kept here, where computeHmac later reads k0, signature and keys.
                pageData = resp.data.data
                val errorCta = pageData?.errorCta
                // An error CTA means a dialog is shown. Without it the flow moves on to the salt.
                if (errorCta != null) {
                    stateLiveData.value = FederalKycActivityViewState(
                        loading = false,
                        errorCta = errorCta,
                        exit = errorCta.primary?.clearAfterTransition ?: false
                    )
                } else {
                    makePageSaltCall(action)
                }
            }
            is Result.Error -> {
                stateLiveData.value = FederalKycActivityViewState(error = resp.error.message, loading = false)
            }
            else -> {
                // A page-init reply with no content carries no page data, so it is shown as an
                // error.
                stateLiveData.value = FederalKycActivityViewState(error = "Something went wrong. Please try again later.", loading = false)
            }
        }
    }

    /**
     * Runs an "api" cta's request. A null cta, or a request with no url or method, does nothing,
     * and no loading state is shown.
     */
    suspend fun makeCtaApiCall(cta: Cta?) {
        cta?.let { nnCta ->
            val url = nnCta.request?.url ?: return@let
            val method = nnCta.request?.method ?: return@let
            val data = nnCta.request?.data.toString()
            stateLiveData.value = FederalKycActivityViewState(loading = true)
            // A null apiService gives a null resp, which falls to the generic error branch.
            when (val resp = apiService?.callWidgetCta(url, data, method, false)) {
                is Result.Success -> {
                    handleCta(resp.data.data?.cta)
                }
                is Result.SuccessWithNoContent -> {
                    // Done with no data. Only the loading state set above is cleared.
                    stateLiveData.value = FederalKycActivityViewState(loading = false)
                }
                is Result.Error -> {
                    stateLiveData.value = FederalKycActivityViewState(error = resp.error.message, loading = false)
                }
                else -> {
                    stateLiveData.value = FederalKycActivityViewState(error = "Something went wrong. Please try again later.", loading = false)
                }
            }
        }
    }

    /**
     * Checks the session's signature key id, k0 and signature against the stored values, decrypts
     * the client key with k1, and persists the client key and key ID to prefs.
     * Returns the HMAC value from the result JSON, or an empty string on failure.
     */
    fun computeHmac(): String {
        val clientAuthHelper = repository
        val pData = pageData
        val encPublicKey = pData?.encPublicKey
        val k0 = pData?.k0
        val signatureKeyId = pData?.signatureKeyId
        val signature = pData?.signature
        val isKeyCompromised = pData?.keyCompromised
        val result = JSONObject()
        var returnResp: String

        try {
            // Without the SDK helper there are no stored keys; the catch turns this into 999.
            val sdkPrefs = clientAuthHelper!!.prefs
            val decnewPublicKey = Base64.decode(encPublicKey?.toByteArray(), Base64.NO_WRAP)
            var newK0Signature = sdkPrefs.getString("OPEN_BANK_SIGN_PUBLIC_KEY", null)
            // A null keyCompromised flag (no page data) throws here; the catch below turns it into
            // ErrorCode 999.
            if (isKeyCompromised!!) {
                // A compromised key means the signature is checked against the backup public key
                // instead of the primary one.
                newK0Signature = sdkPrefs.getString("OPEN_BANK_SIGN_PUBLIC_KEY_BACKUP", null)
            }
            String(decnewPublicKey)
            val obj = SessionParamBank()
            obj.setK0(k0)
            obj.setSignature(signature)
            obj.setSignatureKeyId(signatureKeyId)
            obj.setEncPublicKey(encPublicKey)
            val sk0 = sdkPrefs.getString("k0", null)
            var sid = sdkPrefs.getString("OPEN_BANK_SIGN_UUID", null)
            if (isKeyCompromised) {
                // The signature key ID must follow the same primary-or-backup choice as the public
                // key above, or check 991 fails.
                sid = sdkPrefs.getString("OPEN_BANK_SIGN_UUID_BACKUP", null)
            }
            val did = sdkPrefs.getString("device_id", null)
            val sk1 = sdkPrefs.getString("k1", null)
            // A new map is made on every call, so values from an earlier run never reach the
            // comparisons.
            val cache = HashMap<String, String?>()
            clientAuthHelper.cache = cache
            cache["k0"] = sk0
            cache["signUuid"] = sid
            // The checks run in order: key ID (991), then k0 (992), then signature (993). Only the
            // first mismatch is reported.
            if (!obj.getSignatureKeyId().equals(cache["signUuid"])) {
                result.put("ErrorCode", "991")
                result.put("Status", "Failed")
            } else if (!obj.getK0().equals(cache["k0"])) {
                result.put("ErrorCode", "992")
                result.put("Status", "Failed")
            } else if (!AppHelper.verifySignature(obj.getEncPublicKey(), obj.getSignature(), Base64.decode(newK0Signature?.toByteArray(), Base64.NO_WRAP))) {
                result.put("ErrorCode", "993")
                result.put("Status", "Failed")
            } else {
                val sessionKey = obj.getEncPublicKey()
                // A missing stored device_id throws here and ends as ErrorCode 999.
                val aesObj = JsonParser.parseString(AppHelper.decryptAesGcm(sessionKey, Base64.decode(sk1?.toByteArray(), Base64.NO_WRAP), did!!.toByteArray())).asJsonObject
                val ckey = aesObj.get("key").asString
                val ckeyId = aesObj.get("id").asString
                val editor = sdkPrefs.edit()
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
