/*
 * Holds the parsed fields of a bar graph widget, which are title and subtitle text, an info icon,
 * graph options and a share action, each null when its JSON key is missing.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import feature.stocks.ui.usminiapp.model.InfoIconData
import com.google.gson.annotations.SerializedName

data class IndBarGraphWidgetData(
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("subtitle") val subtitle: TextCommon? = null,
    @SerializedName("info") val info: InfoIconData? = null,
    @SerializedName("options") val options: GraphOptions? = null,
    @SerializedName("share") val share: Cta? = null,

    )
