/*
 * Gson-mapped data with two optional text blocks and an optional card configuration read from the
 * card_config key; each field defaults to null.
 */
package infographic

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

data class GraphBoxData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
)
