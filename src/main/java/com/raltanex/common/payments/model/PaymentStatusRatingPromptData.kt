/*
 * Pairs a nullable flag for showing a rating prompt with a nullable event string.
 */
package com.raltanex.common.payments.model

data class PaymentStatusRatingPromptData(
    val showRatingPrompt: Boolean?,
    val ratingPromptEvent: String?
)
