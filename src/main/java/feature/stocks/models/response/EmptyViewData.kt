/*
 * Groups what an empty state shows (an icon, card settings, a description and a call to action) as
 * Gson-parsed JSON with every part optional.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class EmptyViewData(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("description")
    val description: IndTextData? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
)
