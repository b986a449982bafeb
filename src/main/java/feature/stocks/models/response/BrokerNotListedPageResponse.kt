package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * status and data are set independently, so a true status does not guarantee data is present.
 */
data class BrokerNotListedPageResponse(
    @b_2("status") val status: Boolean? = null,
    @b_2("data") val data: BrokerNotListedPageData? = null,
) {
    data class BrokerNotListedPageData(
        @b_2("heading") val heading: String? = null,
        @b_2("title") val title: String? = null,
        @b_2("description") val description: String? = null,
        @b_2("options") val options: List<BrokerNotListedOptionData>? = null,
    )

    /**
     * recommended is a nullable Boolean, so null and false are separate states.
     */
    data class BrokerNotListedOptionData(
        @b_2("title") val title: String? = null,
        @b_2("description") val description: String? = null,
        @b_2("logo") val logo: IconData? = null,
        @b_2("recommended") val recommended: Boolean? = null,
        @b_2("cta") val cta: CtaDetails? = null,
    )
}
