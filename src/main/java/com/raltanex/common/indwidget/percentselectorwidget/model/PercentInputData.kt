package com.raltanex.common.indwidget.percentselectorwidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field is nullable with a null default, so an empty object yields four nulls.
 */
data class PercentInputData(
    @b_2("decrease") val decrease: ImageUrl? = null,
    @b_2("decreaseCta") val decreaseCta: CtaDetails? = null,
    @b_2("increase") val increase: ImageUrl? = null,
    @b_2("increaseCta") val increaseCta: CtaDetails? = null
)
