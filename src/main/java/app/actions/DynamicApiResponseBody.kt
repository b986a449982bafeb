/*
 * Two free-form maps read by Gson from the "payload" and "data" keys.
 */
package app.actions

import com.google.gson.annotations.SerializedName

data class DynamicApiResponseBody(
    @SerializedName("payload")
    val payload: HashMap<String, Any>,
    @SerializedName("data")
    val data: HashMap<String, Any>
)
