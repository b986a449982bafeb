/*
 * Describes one numeric check: an operation string, a Double limit value, and the error text,
 * error icon and WidgetValidationData that go with it. Every field may be null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class MinMaxValidation(
    @SerializedName("operation")
    val operation: String? = null,

    @SerializedName("value")
    val value: Double? = null,

    @SerializedName("error")
    val error: IndTextData? = null,

    @SerializedName("errorIcon")
    val errorIcon: ImageUrl? = null,

    @SerializedName("widgetData")
    val widgetData: WidgetValidationData? = null
)
