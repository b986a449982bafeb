package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * The "show more" control under a list: count rows are shown collapsed; cta.primary / cta.secondary
 * carry the expand and collapse buttons. isExpanded is kept on the object while it is shown.
 */
@Keep
data class ShowMoreData(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("isExpanded")
    var isExpanded: Boolean? = null
)
