/*
 * Holds extra widget properties read by Gson; each field is null when its JSON key is absent.
 */
package app.dashboard.investments

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl

data class ExtraProps(
    @SerializedName("current_state") private val currentState: String? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null
)
