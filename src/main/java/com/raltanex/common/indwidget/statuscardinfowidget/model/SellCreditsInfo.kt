package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Either side card may be null on its own; this title is separate from each card's title.
 */
data class SellCreditsInfo(
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("leftInfoCard")
    val leftInfoCard: SellCreditInfoCard? = null,
    @b_2("rightInfoCard")
    val rightInfoCard: SellCreditInfoCard? = null,
)
