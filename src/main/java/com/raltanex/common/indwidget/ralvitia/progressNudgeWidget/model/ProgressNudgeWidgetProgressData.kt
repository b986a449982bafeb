/*
 * Gson model for the progress block: two texts, a Float progressValue, colour strings, an
 * alignment string and an Int width.
 */
package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The keys mix camelCase and snake_case. progressValue and progressWidth are nullable, so a
 * missing key yields null rather than zero.
 */
data class ProgressNudgeWidgetProgressData(

    @SerializedName("progressText")
    val progressText: IndTextData? = null,

    @SerializedName("progress_text_top")
    val progressTextTop: IndTextData? = null,

    @SerializedName("progressValue")
    val progressValue: Float? = null,

    @SerializedName("progressColor")
    val progressColor: String? = null,

    @SerializedName("progressBgColor")
    val progressBgColor: String? = null,

    @SerializedName("progress_alignment")
    val progressAlignment: String? = null,

    @SerializedName("progress_width")
    val progressWidth: Int? = null
)
