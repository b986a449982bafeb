/*
 * Models a slider section read by Gson, combining a title, a style, a list of selectable values
 * and paired selected and unselected icons.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The slider field has this same type, so one slider section can nest another as deep as the JSON
 * goes.
 */
data class StrategiesSliderData(
    @SerializedName("title")
    val title: IndTextData?,
    @SerializedName("style")
    var style: StrategiesSliderStyle?,
    @SerializedName("values")
    var values: List<StrategiesSliderValueItem>?,
    @SerializedName("selectedIcon1")
    var selectedIcon1: Cta?,
    @SerializedName("unselectedIcon1")
    var unselectedIcon1: Cta?,
    @SerializedName("selectedIcon2")
    var selectedIcon2: Cta?,
    @SerializedName("unselectedIcon2")
    var unselectedIcon2: Cta?,
    @SerializedName("slider")
    var slider: StrategiesSliderData?

)
