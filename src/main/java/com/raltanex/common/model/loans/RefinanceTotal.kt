/*
 * Holds a tree of immutable data classes whose properties are all nullable: a total earning and a
 * total saving, plus an optional HlData block that nests two comparisons, each made of from, to
 * and diff entries holding an amount and a title.
 */
package com.raltanex.common.model.loans

/**
 * No property has a default value, so every constructor call must pass each argument, even when it
 * is null.
 */
data class RefinanceTotal(
    val hlData: HlData?,
    val totalEarning: Double?,
    val totalSaving: Double?
) {
    /**
     * HlData.amount is an Int while every nested amount is a Double, so mixing them needs an
     * explicit conversion.
     */
    data class HlData(
        val amount: Int?,
        val cta: String?,
        val heading: String?,
        val interestSavings: InterestSavings?,
        val navLink: String?,
        val reinvestGains: ReinvestGains?,
        val subHeading: String?
    ) {
        data class InterestSavings(
            val diff: Diff?,
            val from: From?,
            val to: To?
        ) {
            data class Diff(
                val amount: Double?,
                val title: String?
            )

            data class From(
                val amount: Double?,
                val title: String?
            )

            data class To(
                val amount: Double?,
                val title: String?
            )
        }

        /**
         * ReinvestGains has the same shape as InterestSavings but declares its own Diff, From and
         * To classes, so a ReinvestGains.Diff cannot be passed where an InterestSavings.Diff is
         * expected.
         */
        data class ReinvestGains(
            val diff: Diff?,
            val from: From?,
            val to: To?
        ) {
            data class Diff(
                val amount: Double?,
                val title: String?
            )

            data class From(
                val amount: Double?,
                val title: String?
            )

            data class To(
                val amount: Double?,
                val title: String?
            )
        }
    }
}
