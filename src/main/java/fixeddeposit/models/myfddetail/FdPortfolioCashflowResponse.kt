package fixeddeposit.models.myfddetail

import com.google.gson.annotations.SerializedName

/**
 * Cash flow timeline of one FD holding: the payouts grouped by year, and the payment term that
 * says whether a year's payouts are read from its pay list (yearly) or its months.
 */
data class FdPortfolioCashflowResponse(
    val data: FdPortfolioCashflowData?
) {
    data class FdPortfolioCashflowData(
        @SerializedName("payout_year") val payoutYear: List<PayoutYear>?,
        @SerializedName("payment_term") val paymentTerm: String?
    ) {
        data class PayoutYear(
            @SerializedName("label_year") val labelYear: Int?,
            @SerializedName("start_year") val startYear: Int?,
            @SerializedName("end_year") val endYear: Int?,
            @SerializedName("current_entry") val currentEntry: Int?,
            @SerializedName("paylist") val paylist: List<PayoutItem>?,
            @SerializedName("payout_month") val payoutMonth: List<PayoutItem>?
        )

        data class PayoutItem(
            val month: Int?,
            val disable: Boolean?,
            val paid: Int?,
            val amount: Double?,
            val year: Int?,
            val show: Int?
        )
    }
}
