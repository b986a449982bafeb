package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * All four values are optional; descriptionCta is a Cta, unlike cta's CtaDetails.
 */
data class BrokerNotLinkedData(
    @b_2("cta") val cta: CtaDetails? = null,
    @b_2("description") val description: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("descriptionCta") val descriptionCta : Cta? = null
)
