/*
 * Describes a set of goals as nested value holders: GoalSummary carries a nullable list of Data
 * goals plus two nullable counts. Each Data goal nests its Distribution parts, two investment
 * summaries and its Investment list. Only the top-level data list is reassignable; every other
 * property is a val.
 */
package com.raltanex.android.model.goal

import feature.mutualfunds.models.explore.Returns

/**
 * Because data is a var, the goal list can be replaced on an existing instance while taxSaver and
 * retirement stay fixed.
 */
data class GoalSummary(
    var data: List<Data>?,
    val taxSaver: Int?,
    val retirement: Int?
) {
    data class Data(
        val actualSIP: Double,
        val completion: Double,
        val currentAmount: Double,
        val distribution: List<Distribution>,
        val endDate: String,
        val endDateObj: String,
        val goalTenure: Int,
        val id: Int,
        val idealReturn: Double,
        val raltanexInvSummary: OtherInvSummary,
        val investments: List<Investment>,
        val isOnTrack: Boolean,
        val monthlyExpenses: Int,
        val name: String,
        val otherInvSummary: OtherInvSummary,
        val plannedAmount: Any?,
        val plannedLumpsum: Any?,
        val plannedSIP: Any?,
        val projectedValue: Double,
        val requiredSIP: Any?,
        val retirementAge: Int,
        val startDate: String,
        val status: String,
        val targetAmount: Double,
        val tenureRange: String,
        val type: Int
    ) {
        data class Distribution(
            val name: String,
            val value: Double
        )

        /**
         * Both raltanexInvSummary and otherInvSummary use this type, so they share the same
         * fields. Its investedAmount is a Float, while the other amounts are Double.
         */
        data class OtherInvSummary(
            val currentAmount: Double,
            val gain: Double,
            val investedAmount: Float,
            val monthlySip: Int,
            val projectedValue: Double
        )

        /**
         * bearishReturns and returns share the same Returns type from the mutual funds explore
         * models.
         */
        data class Investment(
            val bearishReturns: Returns,
            val category: String,
            val currentAmount: Double,
            val currentGain: Double,
            val folioId: String,
            val fundType: String,
            val id: String,
            val investedAmount: Float,
            val investmentSource: Int,
            val investmentStatus: Int,
            val name: String,
            val planType: String,
            val projectedValue: Double,
            val rating: Any?,
            val returns: Returns,
            val risk: String,
            val sip: Int,
            val summaryId: Int,
            val uniqueId: String,
            val xirr: Double
        )
    }
}
