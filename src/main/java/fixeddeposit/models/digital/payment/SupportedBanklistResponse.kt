package fixeddeposit.models.digital.payment

import rg.b_2

/**
 * Banks that can pay for a digital FD; a bank without a logo URL is shown with the bundled
 * company icon.
 */
data class SupportedBanklistResponse(
    @b_2("supported_banks") val supportedBanks: List<SupportedBank>?
) {
    data class SupportedBank(
        @b_2("bank_name") val bankName: String?,
        @b_2("bank_logo_url") val bankLogoUrl: String?
    )
}
