/*
 * Holds Gson-read styling for an option: padding, corner radius, stroke width and color, and
 * separate selected and unselected background and border colors. Every field is nullable and
 * defaults to null, so any key absent from the JSON stays null.
 */
package app.fno.options

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextDataMargins

/**
 * Colors are kept as the strings received, and only stroke_size uses a snake-case key.
 */
data class OptionStyleConfig(
    @SerializedName("padding")
    val padding: IndTextDataMargins? = null,
    @SerializedName("radius")
    val radius: Int? = null,
    @SerializedName("stroke_size")
    val stroke_size: Int? = null,
    @SerializedName("strokeColor")
    val strokeColor: String? = null,
    @SerializedName("unselectedStrokeColor")
    val unselectedStrokeColor: String? = null,
    @SerializedName("selectedBgColor")
    val selectedBgColor: String? = null,

    @SerializedName("selectedBorderColor")
    val selectedBorderColor: String? = null,

    @SerializedName("unSelectedBorderColor")
    val unSelectedBorderColor: String? = null,

    @SerializedName("unSelectedBgColor")
    val unSelectedBgColor: String? = null,

    )
