package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is optional and defaults to null, so a step can arrive with any part missing.
 */
data class ProgressNudgeWidgetStepData(
    @b_2("icon") val icon: ImageUrl? = null,
    @b_2("icon2") val icon2: ImageUrl? = null,
    @b_2("title") val title: IndTextData? = null,
    @b_2("description") val description: IndTextData? = null,
    @b_2("verticalBarColorTop") val verticalBarColorTop: String? = null,
    @b_2("verticalBarColorBottom") val verticalBarColorBottom: String? = null,
)
