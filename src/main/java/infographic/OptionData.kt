/*
 * Describes one option of the infographic, filled by Gson from the JSON keys named in
 * @SerializedName; the card property reads the toast key. Every field is nullable with a null
 * default. isSelected is the only mutable field, and the card view reads it to pick the option
 * that starts checked.
 */
package infographic

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class OptionData(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("graph_box_data")
    val graphBoxData: GraphBoxData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("toast")
    val card: ToastWidgetData? = null,
    @SerializedName("welneZo")
    val welneZo: CtaDetails? = null,
)
