package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.textwidget.model.TextData

/**
 * The ribbon on the payment status screen: its text, icon url and raw colour strings; every field
 * defaults to null when absent.
 */
data class OrderStatusRibbonData(
    @SerializedName("text")
    val text: TextData? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
)
