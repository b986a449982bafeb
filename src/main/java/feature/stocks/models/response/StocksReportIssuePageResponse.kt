/*
 * Gson response model for a stock report-issue page: a status flag plus a payload with a heading,
 * two titled sections, an info banner and a list of options, each pairing a description with a
 * card. Every field is nullable with a null default, so JSON keys that are absent stay null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData

/**
 * Neither status nor data is required, so callers must handle both being null.
 */
data class StocksReportIssuePageResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: StocksReportIssuePageData? = null
) {
    data class StocksReportIssuePageData(
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("title_one")
        val titleOne: String? = null,
        @SerializedName("title_one_icon")
        val titleOneIcon: IconData? = null,
        @SerializedName("description_one")
        val descriptionOne: String? = null,
        @SerializedName("info")
        val info: StocksReportIssuePageInfo? = null,
        @SerializedName("title_two")
        val titleTwo: String? = null,
        @SerializedName("options")
        val options: List<StocksReportIssueOptionData>? = null,
    )

    /**
     * textColor and background are kept as raw strings; no colour format is checked here.
     */
    data class StocksReportIssuePageInfo(
        @SerializedName("icon")
        val icon: IconData? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("text_color")
        val textColor: String? = null,
        @SerializedName("background")
        val background: String? = null,
    )

    /**
     * An option without a "card" key gets card as null.
     */
    data class StocksReportIssueOptionData(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("card")
        val card: StocksReportIssueOptionCardData? = null,

    )

    /**
     * The arrow icon is a separate field from the leading icon, and cta holds the card's action
     * details.
     */
    data class StocksReportIssueOptionCardData(
        @SerializedName("icon")
        val icon: IconData? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("arrow_icon")
        val arrowIcon: IconData? = null,
        @SerializedName("cta")
        val cta: CtaDetails? = null,
    )
}
