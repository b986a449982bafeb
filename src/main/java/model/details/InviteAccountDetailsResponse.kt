/*
 * Wraps invitation details under the JSON key data; it is null when that key is absent.
 */
package model.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteAccountDetailsResponse(
    @SerializedName("data")
    val data: InviteAccountDetailsData? = null
)
