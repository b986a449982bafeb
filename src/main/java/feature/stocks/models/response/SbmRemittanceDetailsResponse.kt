/*
 * Holds a remittance details reply parsed by Gson, with each property bound to a snake_case JSON
 * key by SerializedName and every field nullable, so any key may be missing.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SbmRemittanceDetailsResponse(
        @field:SerializedName("heading")
        val heading: String?,
        @field:SerializedName("sub_heading")
        val subHeading: String?,
        @field:SerializedName("amount")
        val amount: Double?,
        @field:SerializedName("dollar_amount")
        val dollarAmount: Double?,
        @field:SerializedName("tax")
        val tax: Double?,
        @field:SerializedName("terms_and_conditions")
        val termsAndConditions: String?,
        @field:SerializedName("dw_account_no")
        val dwAccountNo: String?,
        @field:SerializedName("timestamp")
        val timestamp: String?,
        @field:SerializedName("conversion_rate")
        val conversionRate: Double?,
        @field:SerializedName("refresh_rate_in")
        val refreshRateIn: Double?,
        @field:SerializedName("otp_title")
        val otpTitle: String?
)
