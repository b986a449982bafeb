package com.raltanex.common.model

import feature.stocks.ui.usminiapp.model.InfoIconData
import rg.b_2

/**
 * Every field defaults to null, so a nudge may carry any subset.
 */
data class NudgeData(
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("text")
    val text: IndTextData? = null,
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("info_bottomsheet")
    val infoBottomSheet: InfoIconData? = null
)
