package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * One bank account of the user, as the user-banks endpoints list them. boVerified is 1 once the
 * back office has verified the account; any other value, or null, means not verified.
 */
@Parcelize
data class BankDetailsResponse(
    @b_2("id")
    val id: Int = 0,
    @b_2("account_number")
    val accountNumber: String? = null,
    @b_2("bo_verified")
    val boVerified: Int? = null,
    /** The back office's reason when it rejected the account (boVerified 2). */
    @b_2("bo_remark")
    val boRemark: String? = null,
    @b_2("bank_details")
    val bankDetails: BankDetails? = null
) : Parcelable {

    /**
     * The bank behind the account and the payment ways it supports; a null flag counts as not
     * supported.
     */
    @Parcelize
    data class BankDetails(
        @b_2("bank")
        val bank: Int? = null,
        @b_2("bank_name")
        val bankName: String? = null,
        @b_2("bank_logo_url")
        val bankLogoUrl: String? = null,
        @b_2("e_mandate_supported")
        val eMandateSupported: Boolean? = null,
        @b_2("billdesk_supported")
        val billdeskSupported: Boolean? = null,
        @b_2("net_banking_supported")
        val netBankingSupported: Boolean? = null,
        @b_2("net_banking_url")
        val netBankingUrl: String? = null,
        @b_2("upi_support")
        val upiSupport: Boolean? = null,
        @b_2("upi_list")
        val upiList: List<String>? = null,
        @b_2("foreign_remittance_supported")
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
            @b_2("id")
            val id: Int = 0,
            @b_2("mandate_id")
            val mandateId: String = "",
            @b_2("mandate_type")
            val mandateType: Int? = null,
            @b_2("bo_verified")
            val boVerified: Int? = null,
            @b_2("amount")
            val amount: Double? = null,
            @b_2("status")
            val status: String? = null,
            @b_2("signed_url")
            val signedUrl: String? = null,
            @b_2("auth_url")
            val authUrl: String? = null
        ) : Parcelable
    }
}
