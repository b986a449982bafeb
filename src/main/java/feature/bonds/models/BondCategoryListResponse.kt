/*
 * Models a bond list response as parsed by Gson: a status and a Data payload holding nullable
 * bonds plus hit and total counts. Each Bond maps snake_case JSON keys through SerializedName and
 * derives a remaining-time label from its maturity date.
 */
package feature.bonds.models

import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName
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
            @SerializedName("credit_rating")
            val creditRating: String?,
            @SerializedName("current_price")
            val currentPrice: Double?,
            @SerializedName("current_ytm")
            val currentYtm: Double?,
            @SerializedName("display_name")
            val displayName: String?,
            val frequency: String?,
            val isin: String?,
            @SerializedName("issue_size")
            val issueSize: Double?,
            @SerializedName("last_traded_on")
            val lastTradedOn: Double?,
            @SerializedName("rated_as_on")
            val ratedAsOn: Double?,
            @SerializedName("rating_agency")
            val ratingAgency: String?,
            @SerializedName("maturity_date")
            val maturityDate: Double?,
            val score: Double?,
            val tenure: Double?,
            @SerializedName("face_value")
            val faceValue: Double?,
            val coupon:Double?
        ) {
            // maturityDate is in epoch seconds; the remaining time is shown in 30-day months
            val timeTillMaturity: String
                get() {
                    if (maturityDate == null)
                        // With no maturity date the label falls back to "NA" instead of computing
                        // a duration.
                        return "NA"
                    // Multiplying by 1000L turns seconds into milliseconds, and toLong drops any
                    // fraction before the current time is subtracted.
                    val millis = (maturityDate * 1000L).toLong() - System.currentTimeMillis()
                    // A difference of zero or less means the date is now or past, so the bond
                    // reads "Matured".
                    return if (millis > 0) {
                        val days = TimeUnit.MILLISECONDS.toDays(millis)
                        // Integer division floors to whole months, e.g. 95 days gives 95 / 30 = 3,
                        // so getRoundedMonths receives 3.
                        getRoundedMonths((days / 30).toInt())
                    } else {
                        "Matured"
                    }
                }

        }
    }
}
