package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * All seven fields are nullable with null defaults, so isExpanded and showToggle have no built-in
 * fallback.
 */
data class Header(
    @b_2("isExpanded")
    val isExpanded: Boolean? = null,
    @b_2("showDivider")
    val showDivider: Boolean? = null,
    @b_2("centerIcon")
    val centerIcon: ImageUrl? = null,
    @b_2("toggleIcon")
    val toggleIcon: ImageUrl? = null,
    @b_2("leftIcon")
    val leftIcon: ImageUrl? = null,
    @b_2("showToggle")
    val showToggle: Boolean? = null,
    @b_2("title")
    val title: String? = null
)
