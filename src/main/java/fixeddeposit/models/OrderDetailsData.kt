/*
 * Gson fills one heading and value pair, and either may be null.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class OrderDetailsData(
    @SerializedName("heading") val heading: String?,
    @SerializedName("value") val value: String?
)
