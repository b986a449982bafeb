/*
 * Shows one detail row with two titles and a subtitle. The delegate inflates the row layout, the
 * holder resolves its three text views once at construction, and bind applies padding and text
 * from a TwoLabelDetailItem. Full binds and payload binds both end in bind. Since getChangePayload
 * returns the new item, a payload bind then normally renders that new item.
 */
package galvotro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.raltanex.common.model.applyToTextView
import app.creditcard.TwoLabelDetailItem
import databinding.ViewTransactionDetailsWidgetItem2Binding
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.format.dpToPx

class TransactionDetailsViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

    val binding: ViewTransactionDetailsWidgetItem2Binding

    init {
        // Looks up every child view; the id of the first missing one is reported
        var missingId = R.id.tv_subtitle
        var result: ViewTransactionDetailsWidgetItem2Binding? = null
        val tvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_subtitle)
        if (tvSubtitle != null) {
            missingId = R.id.tv_title1
            val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title1)
            if (tvTitle1 != null) {
                missingId = R.id.tv_title2
                val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title2)
                if (tvTitle2 != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    result = ViewTransactionDetailsWidgetItem2Binding(
                        view as ConstraintLayout, tvSubtitle, tvTitle1, tvTitle2
                    )
                }
            }
        }
        // The message names the last id tried. For example, it reports tv_title1 if the subtitle
        // was found but the first title was not.
        binding = result ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun bind(model: TwoLabelDetailItem) {

        // 12 dp, converted to pixels, is the fallback for every side.
        val defaultPadding = itemView.context.dpToPx(12).toInt()

        if (model.padding == null) {
            // With no padding object, all four sides get the 12 dp default.
            binding.root.setPadding(defaultPadding)
        } else {
            // Each side is set on its own, and a null side falls back to 12 dp. For example,
            // padding with left = 16 and the rest null gives 16 dp on the left and 12 dp
            // elsewhere, each converted to pixels.
            binding.root.setPadding(
                model.padding?.left?.let { itemView.context.dpToPx(it).toInt() } ?: defaultPadding,
                model.padding?.top?.let { itemView.context.dpToPx(it).toInt() } ?: defaultPadding,
                model.padding?.right?.let { itemView.context.dpToPx(it).toInt() } ?: defaultPadding,
                model.padding?.bottom?.let { itemView.context.dpToPx(it).toInt() } ?: defaultPadding
            )
        }

        // Each model field styles and fills its own text view through applyToTextView.
        model.title1.applyToTextView(binding.tvTitle1)
        model.title2.applyToTextView(binding.tvTitle2)
        model.subtitle.applyToTextView(binding.tvSubtitle)
    }

    class TransactionDetailsDelegate() :
        ViewTypeDelegate<TwoLabelDetailItem, RecyclerView.ViewHolder>(TwoLabelDetailItem::class.java) {

        override fun getViewType(): Int {
            // The layout resource id doubles as the view type int and is the same layout that
            // createViewHolder inflates.
            return R.layout.view_transaction_details_widget_item
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TransactionDetailsViewHolder2(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_transaction_details_widget_item, parent, false
                )
            )
        }

        override fun areItemsTheSame(
            oldItem: TwoLabelDetailItem,
            newItem: TwoLabelDetailItem
        ): Boolean {
            // Returning true makes any two items the same row, so only equality in
            // areContentsTheSame decides whether a row is rebound.
            return true
        }

        override fun areContentsTheSame(
            oldItem: TwoLabelDetailItem,
            newItem: TwoLabelDetailItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun bindWithPayload(
            item: TwoLabelDetailItem,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            // A TwoLabelDetailItem payload is bound instead of item; any other payload falls back
            // to binding item.
            if (payload is TwoLabelDetailItem) {
                (holder as TransactionDetailsViewHolder2).bind(payload)
            } else {
                (holder as TransactionDetailsViewHolder2).bind(item)
            }
        }

        override fun getChangePayload(
            oldItem: TwoLabelDetailItem,
            newItem: TwoLabelDetailItem
        ): Any {
            return newItem
        }

        /**
         * A full bind always renders item itself.
         */
        override fun bindViewHolder(item: TwoLabelDetailItem, holder: RecyclerView.ViewHolder) {
            (holder as TransactionDetailsViewHolder2).bind(item)
        }
    }
}
