/*
 * Gson-mapped content and styling for a background widget: two texts, three separate image slots,
 * background and border colors, radius, padding, a button, elevation, corner radius config and a
 * transparency flag.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.RadiusConfig

/**
 * Every field is nullable; all declare a null default except setTransparentBg, which declares
 * false. radius and cornerRadiusConfig are separate keys that can both be present. padding uses
 * this package's Padding type, not WidgetConfigSpacingData.
 */
data class TitleSubtitleBackgroundWidgetData(
    @SerializedName("title1")
    val title1: IndTextData?= null,
    @SerializedName("title2")
    val title2: IndTextData?= null,
    @SerializedName("logo1")
    val logo1: ImageUrl?= null,
    @SerializedName("logo2")
    val logo2: ImageUrl?= null,
    @SerializedName("logo")
    val logo: ImageUrl?= null,
    @SerializedName("bg_color")
    val bgColor: String?= null,
    @SerializedName("border_color")
    val borderColor: String?= null,
    @SerializedName("radius")
    val radius: Int?= null,
    @SerializedName("padding")
    val padding: Padding?= null,
    @SerializedName("button1")
    val button1: CtaDetails?= null,
    @SerializedName("elevation")
    val elevation: Int?= null,
    @SerializedName("corner_radius_config")
    val cornerRadiusConfig: RadiusConfig? = null,
    @SerializedName("set_transparent_bg")
    val setTransparentBg : Boolean? =  false
)
