package feature.bonds.models

import java.util.concurrent.TimeUnit
import rg.b_2
import formatting.getRoundedMonths

data class BondCategoryListResponse(
    val `data`: Data?,
    val status: String?
) {
    data class Data(
        val bonds: List<Bond?>?,
        val hits: Int?,
        val total: Int?
    ) {
        data class Bond(
            @b_2("credit_rating")
            val creditRating: String?,
            @b_2("current_price")
            val currentPrice: Double?,
            @b_2("current_ytm")
            val currentYtm: Double?,
            @b_2("display_name")
            val displayName: String?,
            val frequency: String?,
            val isin: String?,
            @b_2("issue_size")
            val issueSize: Double?,
            @b_2("last_traded_on")
            val lastTradedOn: Double?,
            @b_2("rated_as_on")
            val ratedAsOn: Double?,
            @b_2("rating_agency")
            val ratingAgency: String?,
            @b_2("maturity_date")
            val maturityDate: Double?,
            val score: Double?,
            val tenure: Double?,
            @b_2("face_value")
            val faceValue: Double?,
            val coupon:Double?
        ) {
            // maturityDate is in epoch seconds; the remaining time is shown in 30-day months
            val timeTillMaturity: String
                get() {
                    if (maturityDate == null)
                        return "NA"
                    // Multiplying before truncating keeps the fraction of a fractional seconds
                    // timestamp, so 1.5 s becomes 1500 ms.
                    val millis = (maturityDate * 1000L).toLong() - System.currentTimeMillis()
                    // A maturity at or before now yields "Matured", never a negative duration.
                    return if (millis > 0) {
                        val days = TimeUnit.MILLISECONDS.toDays(millis)
                        // Integer division drops the partial month: 59 days gives 1, and under 30
                        // days gives 0.
                        getRoundedMonths((days / 30).toInt())
                    } else {
                        "Matured"
                    }
                }

        }
    }
}
