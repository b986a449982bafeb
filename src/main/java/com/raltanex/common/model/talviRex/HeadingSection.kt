/*
 * Gson model for a section heading: a title and an optional right-side action.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

@Keep
data class HeadingSection(
    @SerializedName("rightCta")
    val rightCta: Cta? = null,
    @SerializedName("title")
    val title: String? = null
)
