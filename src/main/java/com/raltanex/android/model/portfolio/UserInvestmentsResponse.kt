/*
 * Models a user's investment portfolio response as nested Kotlin data classes that Gson fills from
 * JSON. The root wraps a single Data object holding one nullable summary per asset class, an
 * overall summary and a list of other assets. Snake_case keys are mapped through SerializedName,
 * while unannotated fields match their Kotlin property names. Several keys share one summary type,
 * so different asset classes arrive with the same shape.
 */
package com.raltanex.android.model.portfolio

import feature.aif.model.other.OtherAssetSummary
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the top-level "data" key into this wrapper, since the property carries no
 * SerializedName.
 */
data class UserInvestmentsResponse(
    val data: Data,
) {
    /**
     * Every summary is nullable, so an absent asset class decodes to null; usStocksSummary reuses
     * EquitySummary, epfSummary and otherInvestmentsSummary reuse BondSummary, and
     * otherInvestmentsSummary and investments have no SerializedName, so their JSON keys must
     * match the camelCase names exactly.
     */
    data class Data(
        @SerializedName("aif_summary")
        val aifSummary: AifSummary?,
        @SerializedName("equity_summary")
        val equitySummary: EquitySummary?,
        @SerializedName("fd_summary")
        val fdSummary: FdSummary?,
        @SerializedName("mf_summary")
        val mfSummary: MfSummary?,
        @SerializedName("overall_summary")
        val overallSummary: OverallSummary?,
        @SerializedName("pms_summary")
        val pmsSummary: PmsSummary?,
        @SerializedName("us_stocks_summary")
        val usStocksSummary: EquitySummary?,
        @SerializedName("realestate_summary")
        val realestateSummary: RealestateSummary?,
        @SerializedName("bonds_summary")
        val bondSummary: BondSummary?,
        @SerializedName("epf_summary")
        val epfSummary: BondSummary?,
        val otherInvestmentsSummary:BondSummary?,
        val investments: List<OtherAssetSummary>?
    ) {
        /**
         * Every field is nullable, so any missing key stays null.
         */
        data class AifSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val startDate: String?
        )

        /**
         * Shared by the bonds, EPF and other-investments keys, so all three are read with these
         * same fields.
         */
        data class BondSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val startDate: String?
        )

        /**
         * Also used for US stocks; bondsValue and cashEq are non-null Doubles, so a missing key
         * leaves them at 0.0 rather than null.
         */
        data class EquitySummary(
            val bondsValue: Double,
            val cashEq: Double,
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val lastUpdated: LastUpdated?,
            val overallXirr: Double?,
            val priceDiff: Double?,
            val startDate: String?,
            val todaysGainLoss: Double?,
            val totalCurrentValue: Double?,
        ) {
            /**
             * Each summary declares its own LastUpdated, so these nested types are not
             * interchangeable even where their fields match.
             */
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean
            )
        }

        /**
         * startDate is non-nullable here, unlike in AifSummary and BondSummary.
         */
        data class FdSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val startDate: String
        )

        /**
         * dividendReceived, pendingTxnAmount and postInflationAmount are non-null Doubles and stay
         * at 0.0 when their keys are absent.
         */
        data class MfSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val dividendReceived: Double,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val pendingTxnAmount: Double,
            val postInflationAmount: Double,
            val startDate: String
        )

        /**
         * Every field here reads a snake_case key: last_updated, total_value and net_worth.
         */
        data class OverallSummary(
            @SerializedName("last_updated")
            val lastUpdated: LastUpdated?,
            @SerializedName("total_value")
            val totalValue: Double?,
            @SerializedName("net_worth")
            val netWorth: Double?
        ) {
            /**
             * date is non-nullable here, while the other LastUpdated types allow null.
             */
            data class LastUpdated(
                val date: String,
                val updateNow: Boolean
            )
        }

        /**
         * Same fields as EquitySummary, but currentValue, totalCurrentValue and startDate are
         * non-nullable.
         */
        data class PmsSummary(
            val bondsValue: Double,
            val cashEq: Double,
            val currentGain: Double?,
            val currentValue: Double,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val lastUpdated: LastUpdated?,
            val overallXirr: Double?,
            val priceDiff: Double?,
            val startDate: String,
            val todaysGainLoss: Double?,
            val totalCurrentValue: Double
        ) {
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean
            )
        }

        /**
         * lastUpdated reads last_updated, whereas EquitySummary and PmsSummary read a camelCase
         * lastUpdated key.
         */
        data class RealestateSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            @SerializedName("last_updated")
            val lastUpdated: LastUpdated?,
            val overallXirr: Double?,
            val startDate: String?
        ) {
            /**
             * The only LastUpdated whose updateNow is nullable, so a missing flag reads as null
             * instead of false.
             */
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean?
            )
        }
    }
}
