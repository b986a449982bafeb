/*
 * Wraps TimerData under the camel-case key timerData, unlike the snake_case keys around it.
 */
package com.raltanex.common.indwidget.timerWidget.model

import com.google.gson.annotations.SerializedName

data class TimerWidgetData (

    @SerializedName("timerData")
    val timerData: TimerData? = null

        )
