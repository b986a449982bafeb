package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * emailList defaults to null, not an empty list.
 */
@Keep
data class TrackingData(
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("emailList")
    val emailList: List<String>? = null,
    @b_2("trackNewCta")
    val trackNewCta: CtaDetails? = null,
    @b_2("title")
    val title: String? = null,
)
