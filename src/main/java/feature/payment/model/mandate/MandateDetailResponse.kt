package feature.payment.model.mandate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One user mandate: its type (0 physical, to upload; anything else digital, verified through
 * authUrl), the signed form of a physical mandate and the bank account it debits.
 */
@Keep
data class MandateDetailResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("mandate_id") val mandateId: String? = null,
    @SerializedName("mandate_type") val mandateType: Int? = null,
    @SerializedName("auth_url") val authUrl: String? = null,
    @SerializedName("signed_url") val signedUrl: String? = null,
    @SerializedName("user_bank_details") val userBankDetails: UserBankDetails? = null
) {
    @Keep
    data class UserBankDetails(
        @SerializedName("bank_id") val bank_id: Int? = null,
        @SerializedName("bank_name") val bankName: String? = null,
        @SerializedName("account_number") val accountNumber: String? = null,
        @SerializedName("bank_logo_url") val bankLogoUrl: String? = null
    )
}
