package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Both fields are optional, so a dialog may carry a title without a cta.
 */
data class CtaDialog(
    @b_2("cta") val cta: CtaDetails? = null,
    @b_2("title") val title: String? = null
)
