package com.raltanex.common.indwidget.timerWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields default to null, so consumers must handle any of them being absent.
 */
data class TimerData(

    @b_2("label")
    val label: IndTextData? = null,

    @b_2("timer")
    val timer: IndTextData? = null,

    @b_2("refresh_time")
    val refreshTime: Long? = null,

    @b_2("cta")
    val cta: CtaDetails? = null,

    @b_2("alignment")
    val alignment: String? = null,
)
