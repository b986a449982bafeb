/*
 * Pairs an optional styled title with an optional call to action, both read from JSON keys through
 * Gson.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta

data class ConsensusRecommendationData(
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("cta") val cta: Cta? = null,
)
