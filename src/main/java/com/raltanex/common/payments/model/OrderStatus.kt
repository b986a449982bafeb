/*
 * Gson model of an order's status: a heading, timeline text and an ordered list of steps. Each
 * step has a title, subtitle, image, step-line flag and button. Every field is nullable and stays
 * null when its key is absent.
 */
package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.IconData

data class OrderStatus(
    @SerializedName("heading")
    val heading: TextData? = null,
    @SerializedName("timeline_status")
    val timelineStatus: TextData? = null,
    @SerializedName("status_list")
    val statusList: List<OrderStatusItem>? = null
) {
    data class OrderStatusItem(
        @SerializedName("title")
        val title: TextData? = null,
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @SerializedName("status_image")
        val statusImage: IconData? = null,
        @SerializedName("show_step_line")
        val showStepLine: Boolean? = null,
        @SerializedName("cta")
        val cta: ButtonData? = null
    )
}
