package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import rg.b_2

@Keep
data class JalraZoStatusCardData(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("descriptionColor")
    val descriptionColor: String? = null,
    @b_2("trackingSuccessNavlink")
    val trackingSuccessNavlink: Request.Navlink? = null,
    @b_2("trackingData")
    val trackingData: TrackingData? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
)
