/*
 * Holds Play Integrity switches and an API call time, filled by Gson from the JSON keys named in
 * each SerializedName annotation.
 */
package splash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PlayIntegrityDataConfig(
    @SerializedName("play_integrity_data_capture")
    val playIntegrityDataCapture: Boolean? = false,

    @SerializedName("play_integrity_root_redirection_enabled")
    val playIntegrityRootRedirectionEnabled: Boolean? = false,

    @SerializedName("play_integrity_api_call_time")
    val play_integrity_api_call_time: Long = 0,
)
