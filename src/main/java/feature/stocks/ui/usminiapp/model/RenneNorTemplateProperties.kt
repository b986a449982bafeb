/*
 * Gson-mapped properties for a rating template: titles, rating bar entries, a recommendation,
 * consensus data, an info icon and a share action, exposed through
 * FloatingDataPropertiesInterface.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Both a plain title string and a styled titleText can arrive, and each is optional. The key
 * "recom" fills recommendation, while "consensus_recommendation" fills the separate consensusData
 * field.
 */
data class RenneNorTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleText")
    val titleText: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("chartBarData")
    val chartBarData: List<RenneNorRatingBarData>? = null,
    @SerializedName("bottom_info")
    val bottomInfo: CommonPropertyBottomInfo? = null,
    @SerializedName("recom")
    val recommendation: RenneNorRecommendation? = null,
    @SerializedName("info")
    val info: InfoIconData? = null,
    @SerializedName("consensus_recommendation")
    val consensusData: ConsensusRecommendationData? = null,
    @SerializedName("share")
    val share: Cta? = null
) : FloatingDataPropertiesInterface
