/*
 * Gson model for the add-bank confirmation step: the chosen bank, the account-type choices, meta
 * and error title/CTA blocks, and configs for three input fields. Every field defaults to null, so
 * any key missing from the response stays null.
 */
package feature.payment.model.addbank

import com.raltanex.common.model.CommonTitleCtaModel
import com.google.gson.annotations.SerializedName

data class ConfirmAddBankData (
    @SerializedName("bank")
    val bankData: ConfirmAddBankDetails? = null,

    @SerializedName("accountType")
    val accountType: AccountTypeData? = null,

    @SerializedName("meta")
    val meta: CommonTitleCtaModel? = null,

    @SerializedName("error")
    val error: CommonTitleCtaModel? = null,

    @SerializedName("enterAccountPrimary")
    val enterAccountPrimary: EnterAccountNumberFieldData? = null,

    @SerializedName("enterAccountSecondary")
    val enterAccountSecondary: EnterAccountNumberFieldData? = null,

    @SerializedName("enterAccountHolderName")
    val enterAccountHolderName: EnterAccountNumberFieldData? = null,
        )
