/*
 * Gson-mapped image format name and integer quality, both optional.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class FrameConfig(
    @SerializedName("format") val format: String? = null,
    @SerializedName("quality") val quality: Int? = null,
)
