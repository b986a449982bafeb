/*
 * Shows a transaction widget as a nested vertical list. The outer delegate inflates the holder,
 * and the holder owns an adapter that routes MFDetailTxnItem rows to FundTxnDelegate. Binding
 * hands the widget's transactionHistory to that adapter.
 */
package mutualfunds.miniapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FaqViewBinding
import feature.mutualfunds.models.funddetails.MFDetailTxnWidget
import `in`.raltanex.R

class WidgetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = FaqViewBinding.bind(view)
    val adapter: DelegatingAdapter

    init {
        // Each holder gets its own adapter with one delegate keyed by its model class, so the
        // nested rows are drawn by FundTxnViewHolder.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val txnDelegate: ViewTypeDelegate<*, *> = FundTxnViewHolder.FundTxnDelegate()
        delegates[txnDelegate.modelClass] = txnDelegate
        adapter = DelegatingAdapter(delegates)
    }

    class WidgetDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MFDetailTxnWidget::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return WidgetViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_vertical_recycler, parent, false)
            )
        }

        /**
         * Both diff checks are the same equals comparison on the whole widget.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as MFDetailTxnWidget
            val new = newItem as MFDetailTxnWidget
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as MFDetailTxnWidget
            val new = newItem as MFDetailTxnWidget
            return old == new
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val txn = item as MFDetailTxnWidget
            val rcv = holder as WidgetViewHolder
            // The holder's own adapter is attached on each bind, and transactionHistory replaces
            // the nested list's contents.
            rcv.binding.vertRv.adapter = rcv.adapter
            rcv.adapter.submitList(txn.transactionHistory)
        }

        override fun getViewType(): Int = 1002
    }
}
