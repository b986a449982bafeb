/*
 * Renders an InvestmentDetailsItem as a heading followed by one label/value row per investment
 * entry, rebuilding the rows from scratch on every bind. Rows whose infoText is non-empty show an
 * info icon; a tap on that icon or on the value text calls the holder's openDesc with the row's
 * label and info text. The delegate supplies openDesc from the InfoDialogHandler it was built
 * with.
 */
package fixeddeposit.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.items.ContentTextBinding
import app.ui.items.ItemOrderDetailsBinding
import app.ui.layoutInflater
import fixeddeposit.detail.handlers.CashFlowScreenItem.InvestmentDetailsItem
import fixeddeposit.detail.handlers.InfoDialogHandler
import `in`.raltanex.R

/**
 * openDesc receives (label, infoText) from the two click listener classes in this package.
 */
internal class HeadingDetailViewHolder(
    view: View,
    val openDesc: (String, String?) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    val binding = ContentTextBinding.bind(view)

    /**
     * The handler is passed straight in as the holder's openDesc, so it has to be usable as a
     * (String, String?) -> Unit function.
     */
    class HeadingDetailDelegate(val openDescCallback: InfoDialogHandler) :
            ViewTypeDelegate<InvestmentDetailsItem, HeadingDetailViewHolder>(
            InvestmentDetailsItem::class.java
    ) {
        override fun createViewHolder(parent: ViewGroup): HeadingDetailViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.view_heading_detail_list, parent, false)
                .let {
                    HeadingDetailViewHolder(it, openDescCallback)
                }
        }

        override fun bindViewHolder(
            item: InvestmentDetailsItem,
            holder: HeadingDetailViewHolder
        ) {
            // Shadows the parameter; from here on item is the details payload, not the list item.
            val item = item.data
            with(holder.binding) {
                textView.text = item.heading.orEmpty()

                // remove all views first
                contentLayout.removeAllViews()

                // A null investmentData leaves the content area empty after the clear above.
                item.investmentData?.forEachIndexed { index, investmentDataItem ->
                    ItemOrderDetailsBinding.inflate(contentLayout.layoutInflater, contentLayout)
                        .apply {
                            // Only the first row hides its divider, so the lines appear between
                            // rows and not above the first one.
                            if (index == 0) {
                                divider.hide()
                            } else {
                                divider.show()
                            }

                            keyText.text = investmentDataItem.label.orEmpty()
                            valueText.text = investmentDataItem.value.orEmpty()

                            // Because every row is freshly inflated, rows without infoText never
                            // carry a listener left over from an earlier bind.
                            if (!investmentDataItem.infoText.isNullOrEmpty()) {
                                infoIcon.show()
                                // add click listener for opening item description
                                valueText.setOnClickListener(
                                    InvestmentLabelClickListener(
                                        holder,
                                        investmentDataItem
                                    )
                                )
                                infoIcon.setOnClickListener(
                                    InvestmentInfoClickListener(
                                        holder,
                                        investmentDataItem
                                    )
                                )
                            } else {
                                infoIcon.hide()
                            }

                            contentLayout.addView(root)
                        }
                }
            }
        }

        // View type 1 keeps this delegate apart from the others in this package.
        override fun getViewType() = 1

        // Identity compares only the payloads, and areContentsTheSame then compares whole items.
        override fun areItemsTheSame(oldItem: InvestmentDetailsItem, newItem: InvestmentDetailsItem): Boolean {
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(oldItem: InvestmentDetailsItem, newItem: InvestmentDetailsItem): Boolean {
            return oldItem == newItem
        }
    }
}
