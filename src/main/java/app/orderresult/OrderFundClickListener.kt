/*
 * Forwards a tap on a fund row to the callback, passing the OrderSummary that the adapter stored
 * in the row's tag.
 */
package app.orderresult

import android.view.View
import feature.payment.model.transactions.OrderSummary

class OrderFundClickListener(val callback: OrderSuccessCallback, val viewHolder: OrderSuccessAdapter.FundViewHolder) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    val orderSummary = viewHolder.itemView.tag as OrderSummary
    callback.onFundSummaryClicked(orderSummary)
  }
}
