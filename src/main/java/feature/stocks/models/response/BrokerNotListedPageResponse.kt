/*
 * Gson model for the broker-not-listed page: an optional status flag and page data with a heading,
 * title, description and a list of options, each with its own logo, CTA and recommended flag.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class BrokerNotListedPageResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: BrokerNotListedPageData? = null,
) {
    /**
     * The options list may be null or empty when the key is missing.
     */
    data class BrokerNotListedPageData(
        @SerializedName("heading") val heading: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("options") val options: List<BrokerNotListedOptionData>? = null,
    )

    data class BrokerNotListedOptionData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("logo") val logo: IconData? = null,
        @SerializedName("recommended") val recommended: Boolean? = null,
        @SerializedName("cta") val cta: CtaDetails? = null,
    )
}
