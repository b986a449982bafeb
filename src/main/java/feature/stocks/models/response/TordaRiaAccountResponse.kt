package feature.stocks.models.response

import rg.b_2

data class TordaRiaAccountResponse(
    @b_2("account_no")
    val accountNo: String,
    @b_2("dw_account_info")
    val dwAccountInfo: DwAccountInfo
) {
    /**
     * All bank detail fields are nullable, so each may be absent and callers must handle null;
     * only the account number and this block are required.
     */
    data class DwAccountInfo(
        @b_2("ABA_number")
        val aBANumber: String?,
        @b_2("bank_address")
        val bankAddress: String?,
        @b_2("bank_name")
        val bankName: String?,
        @b_2("beneficiary_account_number")
        val beneficiaryAccountNumber: String?,
        @b_2("beneficiary_address")
        val beneficiaryAddress: String?,
        @b_2("beneficiary_name")
        val beneficiaryName: String?,
        @b_2("swift_code")
        val swiftCode: String?
    )
}
