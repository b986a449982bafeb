package app.investment.nudge

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field may be null. isValidConfig decides whether enough is present to render.
 */
data class TrackInvestmentNudgeData(
    @b_2("title")
    val title: String? = null,

    @b_2("subtitle")
    val subtitle: String? = null,

    @b_2("description")
    val description: String? = null,

    @b_2("imageUrl")
    val imageUrl: String? = null,

    @b_2("nudgeCta")
    val nudgeCta: CtaDetails? = null,

    @b_2("closeCta")
    val closeCta: CtaDetails? = null
)
