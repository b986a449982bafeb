package app.genericsearch

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields are optional and default to null.
 */
data class SearchBarConfig(
    @b_2("left_icon") val leftIcon: ImageUrl? = null,
    @b_2("placeholder") val placeholder: IndTextData? = null,
    @b_2("prefilled_text") val prefilledText: IndTextData? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("stroke_color") val strokeColor: String? = null,
    @b_2("stroke_width") val strokeWidth: Int? = null,
    @b_2("radius") val radius: Int? = null,
    @b_2("param_key") val paramKey: String? = null,
    @b_2("track_cta") val trackCta: Cta? = null
)
