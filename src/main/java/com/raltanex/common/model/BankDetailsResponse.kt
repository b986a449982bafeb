package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One bank account of the user, as the user-banks endpoints list them. boVerified is 1 once the
 * back office has verified the account; any other value, or null, means not verified.
 */
@Parcelize
data class BankDetailsResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("bo_verified")
    val boVerified: Int? = null,
    /** The back office's reason when it rejected the account (boVerified 2). */
    @SerializedName("bo_remark")
    val boRemark: String? = null,
    @SerializedName("bank_details")
    val bankDetails: BankDetails? = null
) : Parcelable {

    /**
     * The bank behind the account and the payment ways it supports; a null flag counts as not
     * supported.
     */
    @Parcelize
    data class BankDetails(
        @SerializedName("bank")
        val bank: Int? = null,
        @SerializedName("bank_name")
        val bankName: String? = null,
        @SerializedName("bank_logo_url")
        val bankLogoUrl: String? = null,
        @SerializedName("e_mandate_supported")
        val eMandateSupported: Boolean? = null,
        @SerializedName("billdesk_supported")
        val billdeskSupported: Boolean? = null,
        @SerializedName("net_banking_supported")
        val netBankingSupported: Boolean? = null,
        @SerializedName("net_banking_url")
        val netBankingUrl: String? = null,
        @SerializedName("upi_support")
        val upiSupport: Boolean? = null,
        @SerializedName("upi_list")
        val upiList: List<String>? = null,
        @SerializedName("foreign_remittance_supported")
        val foreignRemittanceSupported: Boolean? = null
    ) : Parcelable

    /** The auto-pay mandates of the account, as the mandate list screen receives them. */
    object MandateDetails {
        /**
         * One mandate: mandateType 1 is digital, any other physical; boVerified 1 is approved and
         * 3 submitted.
         */
        @Parcelize
        data class Mandate(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("mandate_id")
            val mandateId: String = "",
            @SerializedName("mandate_type")
            val mandateType: Int? = null,
            @SerializedName("bo_verified")
            val boVerified: Int? = null,
            @SerializedName("amount")
            val amount: Double? = null,
            @SerializedName("status")
            val status: String? = null,
            @SerializedName("signed_url")
            val signedUrl: String? = null,
            @SerializedName("auth_url")
            val authUrl: String? = null
        ) : Parcelable
    }
}
