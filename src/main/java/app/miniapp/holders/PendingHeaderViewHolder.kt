/*
 * Renders a TransactionPendingHeader in a RecyclerView row, with a title and an optional
 * right-side action label. It reuses the completed header's layout and CompletedHeaderBinding, so
 * both header kinds share one set of views, while a separate delegate with view type 423 handles
 * this model. The delegate creates holders carrying the shared TransactionListener and binds each
 * part, hiding a view when its value is null. Tapping the label runs PendingHeaderClickListener,
 * which reads the CTA from the bound model.
 */
package app.miniapp.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.hide
import app.common.view.show
import app.miniapp.widgets.TransactionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CompletedHeaderBinding
import com.raltanex.common.indwidget.ralvitia.model.TransactionPendingHeader
import `in`.raltanex.R

class PendingHeaderViewHolder(view: View, val listener: TransactionListener?) :
    RecyclerView.ViewHolder(view) {

    val binding: CompletedHeaderBinding = CompletedHeaderBinding.bind(view)

    class PendingHeaderDelegate(val listener: TransactionListener?) :
        ViewTypeDelegate<TransactionPendingHeader, PendingHeaderViewHolder>(
            TransactionPendingHeader::class.java
        ) {
        companion object {
            const val VIEW_TYPE = 423
        }

        override fun bindViewHolder(item: TransactionPendingHeader, viewHolder: PendingHeaderViewHolder) {
            val header = item as TransactionPendingHeader
            val holder = viewHolder as PendingHeaderViewHolder

            val title = header.data?.title
            val binding = holder.binding
            if (title == null) {
                binding.tvTitle.hide()
            } else {
                binding.tvTitle.show()
                binding.tvTitle.text = header.data.title
            }

            val rightCtaLabel = header.data?.rightCta?.primary?.label
            // When there is no label, the view is hidden and no listener is set, so
            // PendingHeaderClickListener only runs when data and rightCta are present.
            if (rightCtaLabel == null) {
                binding.tvRightCta.hide()
            } else {
                binding.tvRightCta.show()
                binding.tvRightCta.text = header.data.rightCta.primary.label
                binding.tvRightCta.setOnClickListener(
                    PendingHeaderClickListener(header, holder)
                )
            }
        }

        override fun areItemsTheSame(
            oldItem: TransactionPendingHeader,
            newItem: TransactionPendingHeader
        ): Boolean {
            // Both checks use equality, so identity covers every field of the header.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TransactionPendingHeader,
            newItem: TransactionPendingHeader
        ): Boolean {
            return oldItem == newItem
        }

        override fun getViewType(): Int {
            return VIEW_TYPE
        }

        // Each holder gets the delegate's listener, which the click listener later reads through
        // holder.listener.
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_mini_app_portfolio_my_stocks_header, parent, false
            )
            return PendingHeaderViewHolder(view, listener)
        }
    }
}
