/*
 * Holds the payload under "widget_properties": two titles, progress and next-step blocks, a step
 * list, three colour strings and a CTA, all nullable.
 */
package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ProgressNudgeWidgetData(

    @SerializedName("state")
    val state: ProgressNudgeWidgetState? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("progressData")
    val progressData: ProgressNudgeWidgetProgressData? = null,

    @SerializedName("nextStepData")
    val nextStepData: ProgressNudgeWidgetNextStepData? = null,

    @SerializedName("steps")
    val steps: List<ProgressNudgeWidgetStepData>? = null,

    @SerializedName("indicator_color")
    val indicatorColor: String? = null,

    @SerializedName("separator_color1")
    val separatorColor1: String? = null,

    @SerializedName("separator_color2")
    val separatorColor2: String? = null,

    @SerializedName("progressCta")
    val progressCta: CtaDetails? = null
)
