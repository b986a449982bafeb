/*
 * Gson request body describing captured frames. requestBodyType always serialises as "base64"
 * unless another value is given.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class LivelinessCheckPayload(
    @SerializedName("params")
    val params: HashMap<String,Any>? = null,
    @SerializedName("start_ts")
    val captureStartTimestamp: Long? = null,
    @SerializedName("request_body_type")
    val requestBodyType: String = "base64",
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("img_width")
    val imgWidth: Int? = null,
    @SerializedName("img_height")
    val imgHeight: Int? = null,
    @SerializedName("quality")
    val quality: Int? = null

)
