package feature.stocks.models.request

/**
 * Without annotations, keys are the property names as written, e.g. accountNo.
 * Two shapes share this body: the US wallet one (details, currency, type, accountNo) and the
 * Indian bank one (bankDetailsData, withdrawalId, additionalInfo, withdrawalIdInfo); fields not
 * given stay null and are left out of the JSON.
 */
data class WithdrawalBankDetailRequestBody(
    val details: BankDetailsData? = null,
    val amount:Float?,
    val currency:String? = null,
    val type:String? = null,
    val accountNo:String? = null,
    val bankDetailsData: BankDetailsData? = null,
    val withdrawalId: String? = null,
    val additionalInfo: String? = null,
    val withdrawalIdInfo: String? = null
){
    /**
     * Each field defaults to null; the US shape fills the beneficiary* fields, the Indian bank
     * shape the others.
     */
    data class BankDetailsData(
        val beneficiaryAccountNumber: String? = null,
        val beneficiaryBankName: String? = null,
        val beneficiaryBankAddress: String? = null,
        val beneficiaryBankCity: String? = null,
        val beneficiaryBankZip: String? = null,
        val beneficiaryName: String? = null,
        val beneficiaryAccountType: String? = null,
        val beneficiaryBankProvince: String? = null,
        val beneficiaryRoutingNumber: String? = null,
        val beneficiarySwiftABA: String? = null,
        val beneficiaryBankCountry: String? = null,
        val ifscCode: String? = null,
        val bankCharge: String? = null,
        val bankReference: String? = null,
        val beneficiary: String? = null,
        val bankName: String? = null,
        val accountNumber: String? = null,
        val customData: String? = null,
        val beneAddress: String? = null,
        val bankLogo: String? = null,
        val paymentMode: String? = null,
        val feeAmount: String? = null
    )
}
