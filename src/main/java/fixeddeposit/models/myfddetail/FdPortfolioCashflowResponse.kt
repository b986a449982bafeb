package fixeddeposit.models.myfddetail

import rg.b_2

/**
 * Cash flow timeline of one FD holding: the payouts grouped by year, and the payment term that
 * says whether a year's payouts are read from its pay list (yearly) or its months.
 */
data class FdPortfolioCashflowResponse(
    val data: FdPortfolioCashflowData?
) {
    data class FdPortfolioCashflowData(
        @b_2("payout_year") val payoutYear: List<PayoutYear>?,
        @b_2("payment_term") val paymentTerm: String?
    ) {
        data class PayoutYear(
            @b_2("label_year") val labelYear: Int?,
            @b_2("start_year") val startYear: Int?,
            @b_2("end_year") val endYear: Int?,
            @b_2("current_entry") val currentEntry: Int?,
            @b_2("paylist") val paylist: List<PayoutItem>?,
            @b_2("payout_month") val payoutMonth: List<PayoutItem>?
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
