/*
 * Title widget properties; the JSON keys title1, title2 and cta1 map to pageTitle1,
 * pageTitleStatus and cta1.
 */
package profile.widgets

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

data class TitleWidgetConfigData(
    @SerializedName("title1")
    val pageTitle1: IndTextData? = null,
    @SerializedName("title2")
    val pageTitleStatus: IndTextData? = null,
    @SerializedName("cta1")
    val cta1: Cta? = null
)
