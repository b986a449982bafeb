/*
 * Holds the timer payload: label and timer texts, a refresh time, a CTA and an alignment string,
 * each nullable.
 */
package com.raltanex.common.indwidget.timerWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TimerData(

    @SerializedName("label")
    val label: IndTextData? = null,

    @SerializedName("timer")
    val timer: IndTextData? = null,

    @SerializedName("refresh_time")
    val refreshTime: Long? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName("alignment")
    val alignment: String? = null,
)
