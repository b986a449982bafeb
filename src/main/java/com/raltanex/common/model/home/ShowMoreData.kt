package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * The "show more" control under a list: count rows are shown collapsed; cta.primary / cta.secondary
 * carry the expand and collapse buttons. isExpanded is kept on the object while it is shown.
 */
@Keep
data class ShowMoreData(
    @b_2("count")
    val count: Int? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("isExpanded")
    var isExpanded: Boolean? = null
)
