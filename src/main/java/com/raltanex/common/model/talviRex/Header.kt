/*
 * Gson model for a header block with a title, a description, an image, a background color and
 * action details.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

/**
 * bgColor is kept as a raw string; nothing here parses or checks it, and every field is null when
 * its key is missing.
 */
@Keep
data class Header(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null
)
