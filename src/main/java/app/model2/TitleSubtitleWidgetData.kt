/*
 * Holds the settings for a title-and-subtitle widget as Gson reads them from JSON: two logos, up
 * to four text lines, three buttons, and the colour, corner radius, stroke colour and item
 * spacing. Every property is nullable and defaults to null, so any reader must handle each value
 * being absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The JSON key stroke_color maps to strokeColor, and every other key matches its property name, so
 * renaming a property must leave its annotation as it is.
 */
data class TitleSubtitleWidgetData(
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails?=null,
    @SerializedName("button2")
    val button2: CtaDetails?=null,
    @SerializedName("button3")
    val button3: CtaDetails?=null,
    @SerializedName("radius")
    val radius: Float? = null,
    @SerializedName("stroke_color")
    val strokeColor: String? = null,
    @SerializedName("interItemSpacing")
    val interItemSpacing: Int? = null,
)
