/*
 * Renders a TransactionCompletedItemData as a stock detail card in a RecyclerView row. The nested
 * delegate inflates item_my_stocks_detail, creates holders with the shared TransactionListener,
 * and fills the card from model.data. The card has a status badge, a price summary with a trend
 * icon, the company logo and name, and three labelled sections, the last with an optional change
 * value. Optional blocks are hidden when absent and explicitly shown when present, because a
 * recycled row may keep the previous item's visibility. Every bind installs a
 * CompletedItemClickListener on the card root, which passes the stock's primary CTA to the
 * listener.
 */
package app.miniapp.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.miniapp.widgets.TransactionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.StockDetailCardBinding
import com.raltanex.common.indwidget.ralvitia.model.TransactionCompletedItemData
import `in`.raltanex.R

class CompletedItemViewHolder(view: View, val listener: TransactionListener?) :
    RecyclerView.ViewHolder(view) {

    val binding: StockDetailCardBinding = StockDetailCardBinding.bind(view)

    class CompletedItemDelegate(val listener: TransactionListener?) :
        ViewTypeDelegate<TransactionCompletedItemData, CompletedItemViewHolder>(
            TransactionCompletedItemData::class.java
        ) {
        companion object {
            /**
             * Private, unlike the header delegates' constants; other code reaches it only through
             * getViewType.
             */
            private const val VIEW_TYPE = 561
        }

        override fun bindViewHolder(item: TransactionCompletedItemData, viewHolder: CompletedItemViewHolder) {
            val model = item as TransactionCompletedItemData
            val holder = viewHolder as CompletedItemViewHolder
            val binding = holder.binding

            // Set on every bind, placing the card's column guidelines at 30% and 60% of the
            // layout.
            binding.leftGuideline.setGuidelinePercent(0.30f)
            binding.rightGuideline.setGuidelinePercent(0.60f)

            val transaction = model.data?.transaction
            val context = holder.itemView.context

            // A missing transaction hides only the badge; its colours and text stay as last set,
            // and are replaced in full whenever a transaction is present.
            if (transaction == null) {
                binding.tvTransactionStatus.hide()
            } else {
                // Both badge colours are passed platform white as the default for
                // parseColorOrDefault.
                binding.tvTransactionStatus.background.setTint(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, android.R.color.white),
                        model.data.transaction.statusBgColor
                    )
                )
                binding.tvTransactionStatus.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, android.R.color.white),
                        model.data.transaction.statusColor
                    )
                )
                // A null status shows an empty badge rather than hiding it.
                binding.tvTransactionStatus.text = model.data.transaction.status ?: ""
                binding.tvTransactionStatus.show()
            }

            val stock = model.data

            // Price, gain and trend icon share one visibility, so they appear and hide together.
            val summary = stock?.summary
            if (summary == null) {
                binding.tvStockPrice.hide()
                binding.tvStockGain.hide()
                binding.ivTrend.hide()
            } else {
                binding.tvStockPrice.text = stock.summary.title
                binding.tvStockGain.text = stock.summary.subTitle
                binding.tvStockGain.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, android.R.color.white),
                        stock.summary.subTitleColor
                    )
                )

                binding.ivTrend.loadImageUrl(stock.summary.trend?.png)

                binding.tvStockPrice.show()
                binding.tvStockGain.show()
                binding.ivTrend.show()
            }

            // Without a logo URL the image is cleared, so a recycled row never keeps the previous
            // company's logo. Title and section texts are always set, so null values clear them.
            val logoUrl = stock?.logo?.png
            if (logoUrl != null) binding.companyLogo.loadImageUrl(logoUrl)
            else binding.companyLogo.setImageDrawable(null)
            binding.companyName.text = stock?.title ?: ""

            val sectionStart = stock?.sectionStart
            binding.sectionStartLabel.text = sectionStart?.title
            binding.sectionStartValue.text = sectionStart?.subtitle

            val sectionMiddle = stock?.sectionMiddle
            binding.sectionMiddleLabel.text = sectionMiddle?.title
            binding.sectionMiddleValue.text = sectionMiddle?.subtitle

            val sectionEnd = stock?.sectionEnd
            binding.sectionEndLabel.text = sectionEnd?.title
            binding.sectionEndValue.text = sectionEnd?.subtitle

            // Gain text and trend icon depend on changeValue alone; a sectionEnd without it still
            // shows its label and value.
            if (sectionEnd?.changeValue == null) {
                binding.tvSectionEndGain.hide()
                binding.ivSectionEndTrend.hide()
            } else {
                // stock and sectionEnd are non-null here because changeValue was read through
                // them.
                binding.tvSectionEndGain.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, android.R.color.white),
                        stock.sectionEnd.changeValueColor
                    )
                )
                binding.tvSectionEndGain.text = stock.sectionEnd.changeValue

                binding.ivSectionEndTrend.loadImageUrl(stock.sectionEnd.trend?.png)

                binding.tvSectionEndGain.show()
                binding.ivSectionEndTrend.show()
            }

            // Set even when stock is null; the click listener then returns without calling
            // anything.
            binding.root.setOnClickListener(CompletedItemClickListener(stock, holder))

        }

        override fun areItemsTheSame(
            oldItem: TransactionCompletedItemData,
            newItem: TransactionCompletedItemData
        ): Boolean {
            // Equality decides identity too, so an edited item counts as a new item rather than a
            // changed one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TransactionCompletedItemData,
            newItem: TransactionCompletedItemData
        ): Boolean {
            return oldItem == newItem
        }

        override fun getViewType(): Int {
            return VIEW_TYPE
        }

        // Every holder created here gets the delegate's listener, so all rows report to the same
        // TransactionListener.
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CompletedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_stocks_detail, parent, false),
            listener
        )
    }
}
