/*
 * One entry of the actions list in ActionsWidgetData, carrying a button, a logo, two titles and a
 * background color string, all nullable and null when absent from the JSON.
 */
package app.model2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class NeoActionsWidgetData(
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null
)
