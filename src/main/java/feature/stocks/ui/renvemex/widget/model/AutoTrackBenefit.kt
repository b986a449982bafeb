package feature.stocks.ui.renvemex.widget.model

import com.raltanex.common.model.IconData
import rg.b_2

/**
 * One entry of autoTrackBenefits; any field may be null, so renderers must handle missing parts.
 */
data class AutoTrackBenefit(
    @b_2("icon")
    val icon: IconData? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("description")
    val description: String? = null
)
