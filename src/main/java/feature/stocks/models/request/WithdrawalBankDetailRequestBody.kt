package feature.stocks.models.request

/**
 * Without annotations, keys are the property names as written, e.g. accountNo.
 */
data class WithdrawalBankDetailRequestBody(
    val details: BankDetailsData?,
    val amount:Float?,
    val currency:String?,
    val type:String?,
    val accountNo:String?
){
    /**
     * No defaults: each nullable field must be passed, even as null.
     */
    data class BankDetailsData(
        val beneficiaryAccountNumber: String?,
        val beneficiaryBankName: String?,
        val beneficiaryBankAddress: String?,
        val beneficiaryBankCity: String?,
        val beneficiaryBankZip: String?,
        val beneficiaryName: String?,
        val beneficiaryAccountType: String?,
        val beneficiaryBankProvince: String?,
        val beneficiaryRoutingNumber: String?,
        val beneficiarySwiftABA: String?,
        val beneficiaryBankCountry: String?
    )
}
