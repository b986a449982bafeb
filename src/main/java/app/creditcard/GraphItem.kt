package app.creditcard

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * monthlySpends and fdAmount default to 1.0, not null, when left out. monthlySpends and formula
 * are mutable.
 */
data class GraphItem(
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("progress_color") val progressColor: String? = null,
    @b_2("monthly_spends") var monthlySpends: Double? = 1.0,
    @b_2("fd_amount") val fdAmount: Double? = 1.0,
    @b_2("formula") var formula: Formula? = null,
    @b_2("is_height_fixed") val isHeightFixed: Boolean? = null,
)
