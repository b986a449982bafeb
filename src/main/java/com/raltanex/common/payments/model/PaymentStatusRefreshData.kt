/*
 * Carries refresh prompt data read by Gson, with each field mapped from a snake_case JSON key;
 * every field is nullable, so any key may be missing.
 */
package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.Cta

/**
 * Refresh time comes in two fields, one keyed with a millis suffix.
 */
data class PaymentStatusRefreshData(

    @SerializedName("label")
    val label: TextData? = null,
    @SerializedName("timer")
    val timer: TextData? = null,
    @SerializedName("refresh_time")
    val refreshTime: Long? = null,
    @SerializedName("refresh_time_millis")
    val refreshTimeMillis: Long? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
