/*
 * Pairs a title with the order_list items; either stays null when absent.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

 data class PendingTxnData (
     @SerializedName("order_list")
     val orderList: List<TransactionItem>? = null,
     val title: String? = null
 )
