/*
 * Image-upload widget settings parsed from JSON.
 */
package app.widget2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * apiValue is a transient field, so Gson neither reads nor writes it; it stays null after parsing
 * and, being a var, can be assigned afterwards.
 */
data class ImageUploadWidgetProperties(
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("extra_params") val extraParams: HashMap<String, Any>? = null,
    @SerializedName("api_key") val apiKey: String? = null,
    @SerializedName("validations") val validations: Validations2? = null,
    @SerializedName("bg_properties") val bgProperties: BgProperties? = null,
    @Transient var apiValue: String? = null,
    @SerializedName("button1") val button1: CtaDetails? = null
)
