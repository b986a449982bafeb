/*
 * Models the JSON body of a user's investment summary so that Gson can parse it into one tree of
 * Kotlin objects. UserInvestmentsResponse wraps a single Data object, which holds one summary per
 * asset class plus an overall summary. Only overallSummary is declared non-null; each asset
 * summary may be absent. Each summary class mirrors the keys of its JSON object and computes
 * nothing, so gains, percentages and XIRR values arrive exactly as the server sends them.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class UserInvestmentsResponse(
    val data: Data
) {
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
        val overallSummary: OverallSummary,
        @SerializedName("pms_summary")
        val pmsSummary: PmsSummary?,
        @SerializedName("realestate_summary")
        val realestateSummary: RealestateSummary?,
        @SerializedName("bonds_summary")
        val bondSummary: BondSummary?,

        @SerializedName("epf_summary")
        val epfSummary: BondSummary?
    ) {

        /**
         * epfSummary also uses this class, so epf_summary is read with the same six fields as
         * bonds_summary.
         */
        data class BondSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val startDate: String?
        )

        data class FdSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val startDate: String,
        )

        /**
         * Both fields are nullable, so a response whose overall_summary object lacks either key
         * still parses, leaving that field null.
         */
        data class OverallSummary(
            @SerializedName("last_updated")
            val lastUpdated: LastUpdated?,
            @SerializedName("total_value")
            val totalValue: Double?

        ) {
            /**
             * Each summary nests its own LastUpdated type, and they differ in which fields are
             * nullable, so they cannot be swapped for one another.
             */
            data class LastUpdated(
                val date: String,
                val updateNow: Boolean
            )
        }

        data class EquitySummary(
            val bondsValue: Double,
            val cashEq: Double,
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val lastUpdated: LastUpdated,
            val overallXirr: Double?,
            val priceDiff: Double?,
            val startDate: String,
            val todaysGainLoss: Double?,
            val totalCurrentValue: Double?
        ) {
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean
            )
        }

        /**
         * dividendReceived, pendingTxnAmount and postInflationAmount are non-null Doubles, so Gson
         * leaves them at 0.0 when their keys are missing.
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

        data class AifSummary(
            val currentGain: Double?,
            val currentValue: Double?,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val overallXirr: Double?,
            val startDate: String?
        )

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
             * Every field is nullable, so an empty last_updated object still parses.
             */
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean?
            )
        }

        /**
         * Same fields as EquitySummary, but currentValue and totalCurrentValue are declared
         * non-null here.
         */
        data class PmsSummary(
            val bondsValue: Double,
            val cashEq: Double,
            val currentGain: Double?,
            val currentValue: Double,
            val gainPercentage: Double?,
            val investedAmount: Double?,
            val lastUpdated: LastUpdated,
            val overallXirr: Double?,
            val priceDiff: Double?,
            val startDate: String,
            val todaysGainLoss: Double?,
            val totalCurrentValue: Double
        ) {
            data class LastUpdated(
                val date: String,
                val updateNow: Boolean
            )
        }
    }
}
