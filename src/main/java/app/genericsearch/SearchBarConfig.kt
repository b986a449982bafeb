/*
 * Gson model of the search bar's look and behaviour: icon, texts, colours, stroke, radius,
 * parameter key and tracking action.
 */
package app.genericsearch

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Fields absent from the JSON stay null; bgColor is read under a camel-case key, unlike the other
 * snake-case keys.
 */
data class SearchBarConfig(
    @SerializedName("left_icon") val leftIcon: ImageUrl? = null,
    @SerializedName("placeholder") val placeholder: IndTextData? = null,
    @SerializedName("prefilled_text") val prefilledText: IndTextData? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("stroke_color") val strokeColor: String? = null,
    @SerializedName("stroke_width") val strokeWidth: Int? = null,
    @SerializedName("radius") val radius: Int? = null,
    @SerializedName("param_key") val paramKey: String? = null,
    @SerializedName("track_cta") val trackCta: Cta? = null
)
