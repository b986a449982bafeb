package dashboard.masthead

import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable with a null default, so any subset may be absent. trendUpdated is tagged
 * "updates".
 */
data class DashboardMastheadData(
    @b_2("actionsCta") val actionsCta: CtaDetails? = null,
    @b_2("summary") val summary: CommonTitleCtaModel? = null,
    @b_2("arrowRightCta") val arrowRightCta: CtaDetails? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("root_bg_color") val rootBgColor: String? = null,
    @b_2("change") val change: MastheadChange? = null,
    @b_2("updates") val trendUpdated: TrendUpdate? = null,
    @b_2("icon") val icon: MastheadEyeIcon? = null,
    @b_2("alignment") val alignment: String? = null,
    @b_2("button1") val button1: CtaDetails? = null
)
