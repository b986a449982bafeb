/*
 * Gson model for the next-step block, with an optional title and subtitle that stay null when
 * their keys are absent.
 */
package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ProgressNudgeWidgetNextStepData(

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("subtitle")
    val subtitle: IndTextData? = null
)
