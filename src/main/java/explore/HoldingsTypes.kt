/*
 * Gson model for one toggle option: the button title, the header subtitle, the share Cta and the
 * sub-widgets listed when it is selected. Every field may be null.
 */
package explore

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import app.config.WidgetConfig

data class HoldingsTypes(
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subTitle")
    val subTitle: IndTextData? = null,
    @SerializedName("share")
    val share: Cta? = null,
    @SerializedName("widgets")
    val widgets: List<WidgetConfig> ?= null
)
