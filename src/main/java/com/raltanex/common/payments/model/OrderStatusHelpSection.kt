/*
 * Gson model of a help section: a title and a list of FAQ items, each null when absent.
 */
package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.textwidget.model.TextData

data class OrderStatusHelpSection(
    @SerializedName("title")
    val title: TextData? = null,
    @SerializedName("faq_list")
    val faqList: List<OrderStatusHelpSectionFAQItem>? = null,
)
