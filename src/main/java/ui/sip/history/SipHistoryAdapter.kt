/*
 * Lists SIP transaction history rows, each showing a date, a transaction id, NAV with units, and
 * an investment status badge. Callers fill the public items list directly; the adapter reads it by
 * position and sends no change notifications itself.
 */
package ui.sip.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import feature.payment.model.transactions.TransactionHistoryX

class SipHistoryAdapter: RecyclerView.Adapter<SipHistoryViewHolder>() {

    val items = arrayListOf<TransactionHistoryX>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SipHistoryViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            label1.text = item.date
            label2.text = holder.itemView.context?.getString(R.string.fmt_transaction_id,
                item.transactionId
            )
            // nav and units are turned into strings first, so both fill string placeholders in the
            // format.
            label3.text = holder.itemView.context?.getString(R.string.fmt_nav_and_units,
                "${item.nav}",
                "${item.units}"
            )

            // investmentStatus is a string code: "0" gives the in-progress badge and "1" the
            // active badge, while anything else, including text that does not parse such as "x"
            // (mapped to -1), shows Inactive.
            val statusCode = item.investmentStatus.toIntOrNull() ?: -1
            // Background, text and colour are set in every branch, so a recycled row never keeps
            // the previous item's badge.
            label4.apply {
                when(statusCode) {
                    0 -> {
                        setBackgroundResource(R.drawable.bg_in_progress)
                        text = "Cancellation\n in progress"
                        setTextColor(ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.in_progress
                        ))
                    }
                    1 -> {
                        setBackgroundResource(R.drawable.bg_success)
                        text = "Active"
                        setTextColor(ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.success
                        ))
                    }
                    else -> {
                        setBackgroundResource(R.drawable.bg_not_started)
                        text = "Inactive"
                        setTextColor(ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.textColorSecondary
                        ))
                    }
                }
            }
        }
    }

    /**
     * Every row inflates item_sip_history, and viewType is ignored because there is only one kind
     * of row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SipHistoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sip_history, parent, false)
    )
}
