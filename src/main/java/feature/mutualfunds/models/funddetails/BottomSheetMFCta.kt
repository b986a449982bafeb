/*
 * Models one bottom-sheet call-to-action that Gson reads from the JSON keys given in each
 * @SerializedName; every field is nullable and defaults to null, so any missing key stays null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.Request

/**
 * Not a data class, so equality is by reference.
 */
class BottomSheetMFCta(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("cta_color")
    val ctaColor: String? = null,
    @SerializedName("event_name")
    val eventName : String? = null,
    @SerializedName("nav_link")
    val navlink: Request.Navlink? = null,
    @SerializedName("cta_image")
    val ctaImage: ImageData? = null,
    @SerializedName("eventProps")
    val eventProps: Map<String, String>? = null,
    @SerializedName("disabled_description")
    val disabledDescription: DisabledDescription? = null
)
