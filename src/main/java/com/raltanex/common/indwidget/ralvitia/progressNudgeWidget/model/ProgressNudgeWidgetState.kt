package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Only isExpanded is mutable, and it may be null, so readers should treat null like its false
 * default.
 */
data class ProgressNudgeWidgetState(
    @b_2("isExpanded") var isExpanded: Boolean? = false,
    @b_2("expandedIcon") val expandedIcon: ImageUrl? = null,
    @b_2("collapsedIcon") val collapsedIcon: ImageUrl? = null,
    @b_2("expandedCta") val expandedCta: CtaDetails? = null,
    @b_2("collapsedCta") val collapsedCta: CtaDetails? = null,
)
