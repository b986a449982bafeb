/*
 * Holds one call-to-action read from JSON by Gson. Every property is nullable and defaults to
 * null, so a missing key leaves it null.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

data class MfExploreCta(
    @SerializedName("type")
    val type: String? = null,
    val text: String? = null,
    @SerializedName("action_id") val actionId: String? = null,
    val enable: Boolean? = null,
    @SerializedName("nav_link") val navlink: String? = null,
    @SerializedName("education_nav_link") val navlink2: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("imgUrl") val imgUrl: ImageUrl? = null,
    @SerializedName("request") val request: Request? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("additional_ctas") val details: BottomSheetMFDetails? = null,
    @SerializedName("disabled_description") val disabledDescription: DisabledDescription? = null,
    @SerializedName("eventProps") val eventProps: Map<String, String>? = null
)
