package com.raltanex.common.indwidget.timerWidget.model

import rg.b_2

/**
 * timerData defaults to null, so this may carry no timer.
 */
data class TimerWidgetData (

    @b_2("timerData")
    val timerData: TimerData? = null

        )
