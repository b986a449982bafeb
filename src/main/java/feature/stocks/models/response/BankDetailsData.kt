/*
 * Holds a payee's bank details as eleven nullable strings, so any field may be absent; nothing
 * here checks or formats their values.
 */
package feature.stocks.models.response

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
