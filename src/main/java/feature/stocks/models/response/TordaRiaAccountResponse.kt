/*
 * Models a JSON response that Gson maps through SerializedName keys, carrying an account number
 * and a nested block of bank transfer details.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class TordaRiaAccountResponse(
    @SerializedName("account_no")
    val accountNo: String,
    @SerializedName("dw_account_info")
    val dwAccountInfo: DwAccountInfo
) {
    /**
     * Every bank field is nullable, so a missing key yields null. The outer accountNo and
     * dwAccountInfo are non-null types, yet Gson can still leave them null if their keys are
     * absent.
     */
    data class DwAccountInfo(
        @SerializedName("ABA_number")
        val aBANumber: String?,
        @SerializedName("bank_address")
        val bankAddress: String?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("beneficiary_account_number")
        val beneficiaryAccountNumber: String?,
        @SerializedName("beneficiary_address")
        val beneficiaryAddress: String?,
        @SerializedName("beneficiary_name")
        val beneficiaryName: String?,
        @SerializedName("swift_code")
        val swiftCode: String?
    )
}
