/*
 * Gson-mapped payload with two texts, two images, a list of gradient color strings and a
 * background color string, all nullable.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * These JSON keys are camelCase ("overlayGradient", "bgColor"), unlike the snake_case "bg_color"
 * in the background widget data.
 */
data class CreditCardWidgetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("overlayGradient")
    val overlayGradient: List<String>? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
)
