package feature.mutualfunds.models.dematholding

import rg.b_2

/**
 * The property names leftNote and rightNote differ from their annotation strings. holdingsCount is
 * Int?, so null is distinct from zero.
 */
data class Data(
    @b_2("title")
    val title: String? = null,
    @b_2("holdings_value")
    val holdingsValue: String? = null,
    @b_2("holdings_count")
    val holdingsCount: Int? = null,
    @b_2("alert_card")
    val alertCard: AlertCard? = null,
    @b_2("left_sub_note")
    val leftNote: String? = null,
    @b_2("right_sub_note")
    val rightNote: String? = null
)
