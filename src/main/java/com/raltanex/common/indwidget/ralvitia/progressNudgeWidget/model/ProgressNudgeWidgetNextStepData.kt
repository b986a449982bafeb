package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.IndTextData
import serialization.SerializedName

/**
 * Both texts stay null when their keys are missing.
 */
data class ProgressNudgeWidgetNextStepData(

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("subtitle")
    val subtitle: IndTextData? = null
)
