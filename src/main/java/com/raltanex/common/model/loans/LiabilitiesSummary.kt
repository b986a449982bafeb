package com.raltanex.common.model.loans

const val CREDIT_SCORE_POOR = "Poor"
const val CREDIT_SCORE_VERY_POOR = "Very Poor"
const val CREDIT_SCORE_AVERAGE = "Average"
const val CREDIT_SCORE_GOOD = "Good"
const val CREDIT_SCORE_EXCELLENT = "Excellent"

fun LiabilitiesSummary.Data.showCreditStatusFromScore(): String {
    // Exactly 0.0 means no score and returns NA instead of a band.
    if (userCreditScore == 0.0) return "NA"
    // toInt truncates, and 450 falls in the first range, so 450.7 gives Very Poor.
    return when (userCreditScore.toInt()) {
        in 0..450 -> CREDIT_SCORE_VERY_POOR
        in 450 until 600 -> CREDIT_SCORE_POOR
        in 600 until 700 -> CREDIT_SCORE_AVERAGE
        in 700 until 800 -> CREDIT_SCORE_GOOD
        else -> CREDIT_SCORE_EXCELLENT
    }
}
