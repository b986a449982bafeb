/*
 * Gson-mapped capture settings for the liveness check, with helpers that pick a frame format and
 * an ML validation interval; ValidateIntentParamsCoroutine stores selectFrameConfig's result on
 * the view model.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class LivelinessConfig(
    @SerializedName("ts") val timeStamps: List<Float>? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("buffer_duration") val bufferDuration: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("frame_config") val frameConfig: List<FrameConfig>? = null,
    @SerializedName("params") val params: HashMap<String, Any>? = null,
    @SerializedName("quality") val quality: String? = null,
    @SerializedName("target_width") val targetWidth: Int? = null,
    @SerializedName("ml_validation_config") val mlValidationConfig: MLValidationConfig? = null,
    @SerializedName("on_device_ml_support") val onDeviceMLSupport: Boolean? = null,
) {
    // Prefers a webp frame config and falls back to jpeg.
    fun selectFrameConfig(): FrameConfig? {
        val configs = frameConfig
        if (configs == null) return null

        // Matching ignores case, the first match in list order wins, and entries with a null
        // format never match.
        val webp = configs.find {
            it.format.equals("webp", ignoreCase = true)
        }
        if (webp != null) return webp

        // Yields null when neither webp nor jpeg is listed, including for an empty list.
        return configs.find {
            it.format.equals("jpeg", ignoreCase = true)
        }
    }

    fun getMlValidationLimit(): Int {
        // Falls back to 5 when the validation config or its interval is missing.
        return mlValidationConfig?.framesAnalysisInterval ?: 5
    }
}
