/*
 * Gson-mapped liveliness validation settings: per-feature configuration, an acceptable failure
 * count and a frame analysis interval, all optional.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class MLValidationConfig(
    @SerializedName("features")
    val features: FeaturesConfig? = null,

    @SerializedName("acceptable_failure_count")
    val acceptableFailureCount: Int? = null,

    @SerializedName("frames_analysis_interval")
    val framesAnalysisInterval: Int? = null
)
