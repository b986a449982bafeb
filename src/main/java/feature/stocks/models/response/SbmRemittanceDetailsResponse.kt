package feature.stocks.models.response

import rg.b_2

/**
 * Every field is nullable, so callers must handle an absent amount, dollarAmount, tax or
 * conversionRate.
 */
data class SbmRemittanceDetailsResponse(
        @field:b_2("heading")
        val heading: String?,
        @field:b_2("sub_heading")
        val subHeading: String?,
        @field:b_2("amount")
        val amount: Double?,
        @field:b_2("dollar_amount")
        val dollarAmount: Double?,
        @field:b_2("tax")
        val tax: Double?,
        @field:b_2("terms_and_conditions")
        val termsAndConditions: String?,
        @field:b_2("dw_account_no")
        val dwAccountNo: String?,
        @field:b_2("timestamp")
        val timestamp: String?,
        @field:b_2("conversion_rate")
        val conversionRate: Double?,
        @field:b_2("refresh_rate_in")
        val refreshRateIn: Double?,
        @field:b_2("otp_title")
        val otpTitle: String?
)
