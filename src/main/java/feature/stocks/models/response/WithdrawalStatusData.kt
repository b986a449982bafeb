/*
 * Gson maps a withdrawal status response onto this class: a status code, display texts, amounts,
 * fee label, receiver bank details and a navlink. Every field is nullable and defaults to null, so
 * a key missing from the JSON leaves that field null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * The three amounts are taken as sent; nothing here derives the net amount from the withdrawal
 * amount and fees, or checks that they agree.
 */
data class WithdrawalStatusData(
            @SerializedName("status")
            val status: Int? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("subtitle")
            val subtitle: String? = null,
            @SerializedName("withdrawal_amt")
            val withdrawalAmt: Double? = null,
            @SerializedName("fees")
            val fees: Double? = null,
            @SerializedName("fees_label")
            val feesLabel: String? = null,
            @SerializedName("net_withdrawal_amt")
            val netWithdrawalAmt: Double? = null,
            @SerializedName("receiver_bank")
            val receiverBank: String? = null,
            @SerializedName("receiver_account_number")
            val receiverAccountNumber: String? = null,
            @SerializedName("navlink")
            val navlink: String? = null
        )
