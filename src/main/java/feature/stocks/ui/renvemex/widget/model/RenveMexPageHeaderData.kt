package feature.stocks.ui.renvemex.widget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * The keys ctaRight and ctaLeft are camelCase, unlike the rest; each annotation string must match
 * the payload key exactly.
 */
data class RenveMexPageHeaderData(
    @b_2("heading")
    val heading: String? = null,
    @b_2("subheading")
    val subheading: String? = null,
    @b_2("background")
    val background: IconData? = null,
    @b_2("header_icon")
    val headerIcon: IconData? = null,
    @b_2("ctaRight")
    val ctaRight: CtaDetails? = null,
    @b_2("ctaLeft")
    val ctaLeft: CtaDetails? = null
)
