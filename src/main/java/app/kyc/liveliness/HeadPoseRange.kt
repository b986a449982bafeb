/*
 * Gson-mapped bounds for one angle; a null side is not checked.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class HeadPoseRange(
    @SerializedName("max")
    val max: Float? = null,

    @SerializedName("min")
    val min: Float? = null
)
