/*
 * Gson model for an analysis entry with a call-to-action, an icon image and a title, all nullable
 * and null by default.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class AnalysisData(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("title")
    val title: String? = null
)
