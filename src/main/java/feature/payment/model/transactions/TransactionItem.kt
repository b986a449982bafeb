/*
 * Describes one order card with its type and transaction details, read by Gson and passed between
 * Android components as a Parcelable.
 */
package feature.payment.model.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so TxnInfoData must itself be parcelable.
 */
@Parcelize
data class TransactionItem(
    @SerializedName("card_id") val cardId: Int? = null,
    @SerializedName("card_type") val cardType: String,
    @SerializedName("txn_info") val txnInfo: List<TxnInfoData>? = null
) : Parcelable
