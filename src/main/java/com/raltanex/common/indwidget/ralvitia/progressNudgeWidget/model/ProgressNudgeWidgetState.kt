/*
 * Gson model for a progress nudge widget's expand and collapse state, with an icon and a call to
 * action for each state.
 */
package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional; isExpanded is the only mutable one and starts false.
 */
data class ProgressNudgeWidgetState(
    @SerializedName("isExpanded") var isExpanded: Boolean? = false,
    @SerializedName("expandedIcon") val expandedIcon: ImageUrl? = null,
    @SerializedName("collapsedIcon") val collapsedIcon: ImageUrl? = null,
    @SerializedName("expandedCta") val expandedCta: CtaDetails? = null,
    @SerializedName("collapsedCta") val collapsedCta: CtaDetails? = null,
)
