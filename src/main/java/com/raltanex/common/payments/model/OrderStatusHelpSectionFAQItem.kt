package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.textwidget.model.TextData

/**
 * One question of the help section on the payment status screen, with its answer; either may be
 * null when absent.
 */
data class OrderStatusHelpSectionFAQItem(
    @SerializedName("question")
    val question: TextData? = null,
    @SerializedName("answer")
    val answer: TextData? = null,
)
