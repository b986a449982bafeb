/*
 * Gson model holding the optional list of widget configs for one content section.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class ContentSection(
    @SerializedName("widgets")
    val widgets: List<WidgetConfig>? = null
)
