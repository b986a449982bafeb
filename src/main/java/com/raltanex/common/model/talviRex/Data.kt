/*
 * Gson model pairing the optional content and heading sections, either of which stays null when
 * its JSON key is absent.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("content_section")
    val contentSection: ContentSection? = null,
    @SerializedName("heading_section")
    val headingSection: HeadingSection? = null
)
