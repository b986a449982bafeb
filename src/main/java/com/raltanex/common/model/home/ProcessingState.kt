package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Processing-state content of a HomeChip: an icon, texts and a CTA, shown in the inactive-state
 * layout. Every field is nullable, so any key may be absent.
 */
data class ProcessingState(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
)
