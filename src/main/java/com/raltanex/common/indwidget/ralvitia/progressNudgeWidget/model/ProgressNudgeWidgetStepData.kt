/*
 * Gson model for one step of a progress nudge widget. It holds two icons, title and description
 * text, and top and bottom colors for a vertical bar, all optional and kept as raw strings.
 */
package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ProgressNudgeWidgetStepData(
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("icon2") val icon2: ImageUrl? = null,
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("description") val description: IndTextData? = null,
    @SerializedName("verticalBarColorTop") val verticalBarColorTop: String? = null,
    @SerializedName("verticalBarColorBottom") val verticalBarColorBottom: String? = null,
)
