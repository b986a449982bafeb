/*
 * Gson-mapped screen content for one validation outcome: an icon, two titles, a color string, a
 * button alpha and an optional flag. ValidationResultHandler passes one of these to
 * applyScreenData.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class MlValidationData(
    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("button_alpha")
    val buttonAlpha: Float? = null,

    @SerializedName("is_optional")
    val isOptional: Boolean? = null
)
