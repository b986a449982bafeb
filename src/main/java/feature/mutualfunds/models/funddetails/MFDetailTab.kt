package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * All fields default to null, so a missing isSelected or position means unknown.
 */
data class MFDetailTab(
    @b_2("is_selected")
    val isSelected: Boolean? = null,
    @b_2("tab_title")
    val tabTitle: String? = null,
    @b_2("tab_type")
    val tabType: String? = null,
    @b_2("position")
    val position: Int? = null
)
