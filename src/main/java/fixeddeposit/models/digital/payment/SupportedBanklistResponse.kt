package fixeddeposit.models.digital.payment

import com.google.gson.annotations.SerializedName

/**
 * Banks that can pay for a digital FD; a bank without a logo URL is shown with the bundled
 * company icon.
 */
data class SupportedBanklistResponse(
    @SerializedName("supported_banks") val supportedBanks: List<SupportedBank>?
) {
    data class SupportedBank(
        @SerializedName("bank_name") val bankName: String?,
        @SerializedName("bank_logo_url") val bankLogoUrl: String?
    )
}
