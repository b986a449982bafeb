/*
 * Gson-mapped liveness page payload parsed by ValidateIntentParamsCoroutine; retry and timeout
 * feed the upload call, and genericEventProps are merged into the view model's params.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class LivelinessPageResponse(
    @SerializedName("config") val config: LivelinessConfig? = null,
    @SerializedName("start_data") val startData: StartData? = null,
    @SerializedName("recording_data") val recordingData: FooterData? = null,
    @SerializedName("upload_data") val uploadData: FooterData? = null,
    @SerializedName("retry") val retry: Boolean? = null,
    @SerializedName("timeout") val timeout: Int? = null,
    @SerializedName("generic_event_props") val genericEventProps: HashMap<String, String>? = null,
)
