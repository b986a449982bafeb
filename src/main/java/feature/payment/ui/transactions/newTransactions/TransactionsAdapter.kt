/*
 * Renders a mixed transaction list in a RecyclerView, using each item's layout resource id as its
 * view type. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the same set
 * of layout ids, so the item class, holder class and layout for a row must agree. Any id not named
 * falls through to the collapsible header path. The list is replaced wholesale through submitList,
 * and the click listener given at construction is passed on to the holders that take one.
 */
package feature.payment.ui.transactions.newTransactions

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTransactionCollapsibleBinding
import app.ui.binding4.CollapsibleRecyclerBinding
import app.ui.DrawableFactory
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.transactions.collapsible.CollapsibleTransactionViewHolder
import `in`.raltanex.R
import feature.transactions.ui.TransactionsActionListener

class TransactionsAdapter(clickHandler: TransactionsActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing store owned by the adapter; only submitList changes it.
     */
    private val items = arrayListOf<TransactionsItem>()
    private val listener = clickHandler

    /**
     * The layout id doubles as the view type, e.g. an item whose layoutId is
     * R.layout.item_new_transaction is later created as a TransactionViewHolder and bound as a
     * Transaction.
     */
    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on the holder's view type keeps holder and cast in step: both came from the
        // same layoutId, so each cast below holds as long as every item reports the layout of its
        // own class.
        when (holder.itemViewType) {
            R.layout.item_transaction_heading -> {
                val item = items[position] as TransactionsItem.Subtitle
                (holder as SubtitleViewHolder).run {
                    // The tag is overwritten on every bind, so a recycled row view always carries
                    // the item it currently shows.
                    this.itemView.tag = item
                    binding.titleText.text = item.heading
                }
            }
            R.layout.item_new_transaction -> {
                val item = items[position] as TransactionsItem.Transaction
                (holder as TransactionViewHolder).run {
                    this.itemView.tag = item
                    // Only the first txnInfo entry is shown; when the list is null or empty the
                    // whole block is skipped and none of the views below are set.
                    item.data.txnInfo?.getOrNull(0)?.let {
                        binding.run {
                            fundImage.loadImageUrl(it.amcLogo)
                            fundName.text = it.fundName
                            // A new drawable is set on each bind so that a tint left by a previous
                            // row is dropped when this entry has no bgColor.
                            val background =
                                ContextCompat.getDrawable(itemView.context, R.drawable.bg_curved_square_white)
                            transactionName.background = background
                            // mutate() keeps the filter on this drawable instead of on every
                            // drawable sharing its state. MULTIPLY over the white shape yields the
                            // given color itself: a white channel of 255 times a bgColor channel
                            // of 0x40, divided by 255, gives 0x40. bgColor must be in a form
                            // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it
                            // throws.
                            it.txnStatus?.bgColor?.let { bgColor ->
                                transactionName.background.mutate().setColorFilter(
                                    PorterDuffColorFilter(
                                        Color.parseColor(bgColor),
                                        PorterDuff.Mode.MULTIPLY
                                    )
                                )
                            }
                            transactionName.text = it.txnStatus?.fieldValue
                            it.txnStatus?.textColor?.let { textColor ->
                                transactionName.setTextColor(Color.parseColor(textColor))
                            }
                            // The three label/value pairs come from info.object1 to object3; a
                            // missing object sets the text to null, which empties that view.
                            firstLabel.text = it.info?.object1?.fieldName
                            firstValue.text = it.info?.object1?.fieldValue
                            secondLabel.text = it.info?.object2?.fieldName
                            secondValue.text = it.info?.object2?.fieldValue
                            thirdLabel.text = it.info?.object3?.fieldName
                            thirdValue.text = it.info?.object3?.fieldValue
                        }
                    }
                }
            }
            R.layout.item_new_transaction_switch -> {
                val item = items[position] as TransactionsItem.SwitchTransaction
                (holder as SwitchViewHolder).run {
                    with(itemView) {
                        tag = item
                        // The label gets a white rounded shape with an 18dp radius converted to
                        // pixels and truncated, e.g. 18 × 2.625 density = 47.25, giving 47.
                        binding.label.background = DrawableFactory.createGradientWithDefaults(
                            intArrayOf(ContextCompat.getColor(context, R.color.indcolors_ind_white)),
                            cornerRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18f,
                                context.resources.displayMetrics
                            ).toInt()
                        )
                    }
                    // A switch shows its source fund first and its target fund second
                    binding.let { bind ->
                        item.data.txnInfo?.getOrNull(0)?.let {
                            bind.startItem.run {
                                fundImage.loadImageUrl(it.amcLogo)
                                fundName.text = it.fundName
                                val background =
                                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_curved_square_white)
                                transactionName.background = background
                                it.txnStatus?.bgColor?.let { bgColor ->
                                    transactionName.background.mutate().setColorFilter(
                                        PorterDuffColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.MULTIPLY)
                                    )
                                }
                                transactionName.text = it.txnStatus?.fieldValue
                                it.txnStatus?.textColor?.let { textColor ->
                                    transactionName.setTextColor(Color.parseColor(textColor))
                                }
                                firstLabel.text = it.info?.object1?.fieldName
                                firstValue.text = it.info?.object1?.fieldValue
                                secondLabel.text = it.info?.object2?.fieldName
                                secondValue.text = it.info?.object2?.fieldValue
                                thirdLabel.text = it.info?.object3?.fieldName
                                thirdValue.text = it.info?.object3?.fieldValue
                            }
                        }

                        // When there is no second entry, endItem is not touched and keeps what it
                        // held before.
                        item.data.txnInfo?.getOrNull(1)?.let {
                            bind.endItem.run {
                                fundImage.loadImageUrl(it.amcLogo)
                                fundName.text = it.fundName
                                val background =
                                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_curved_square_white)
                                transactionName.background = background
                                it.txnStatus?.bgColor?.let { bgColor ->
                                    transactionName.background.mutate().setColorFilter(
                                        PorterDuffColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.MULTIPLY)
                                    )
                                }
                                transactionName.text = it.txnStatus?.fieldValue
                                it.txnStatus?.textColor?.let { textColor ->
                                    transactionName.setTextColor(Color.parseColor(textColor))
                                }
                                firstLabel.text = it.info?.object1?.fieldName
                                firstValue.text = it.info?.object1?.fieldValue
                                secondLabel.text = it.info?.object2?.fieldName
                                secondValue.text = it.info?.object2?.fieldValue
                                thirdLabel.text = it.info?.object3?.fieldName
                                thirdValue.text = it.info?.object3?.fieldValue
                            }
                        }
                    }
                }
            }
            R.layout.item_transaction_heading_down_arrow -> {
                val item = items[position] as TransactionsItem.SubtitleDownArrow
                (holder as InfoViewHolder).run {
                    this.itemView.tag = item
                    this.binding.title.text = item.heading
                }
            }
            R.layout.transactions_empty_space_view -> {
                val item = items[position] as TransactionsItem.EmptyState

                (holder as ActionCardViewHolder).run {
                    this.itemView.tag = item
                    this.binding.run {
                        mainHeading.text = item.data.mainHeading
                        // Up to three fixed card slots are filled by index; entries past the third
                        // are ignored and an absent slot keeps its previous content.
                        item.data.listData?.getOrNull(0)?.let {
                            image1.loadImageUrl(it.logoLink)
                            heading1.text = it.heading
                            subHeading1.text = it.subHeading
                        }
                        item.data.listData?.getOrNull(1)?.let {
                            image2.loadImageUrl(it.logoLink)
                            heading2.text = it.heading
                            subHeading2.text = it.subHeading
                        }
                        item.data.listData?.getOrNull(2)?.let {
                            image3.loadImageUrl(it.logoLink)
                            heading3.text = it.heading
                            subHeading3.text = it.subHeading
                        }
                        // A null cta leaves the button with empty text.
                        ctaButton.text = item.data.cta?.buttonText
                    }
                }
            }
            else -> {
                // Every view type not matched above lands here, so the item must be a
                // CollapsibleHeader; any other item class would fail the cast.
                val item = items[position] as TransactionsItem.CollapsibleHeader
                (holder as CollapsibleTransactionViewHolder).run {
                    binding.run {
                        header.title.text = item.heading
                        // The nested list is wired to the holder's own adapter, which then
                        // receives the header's child items.
                        list.adapter = transactionsAdapter
                    }
                    this.transactionsAdapter.submitList(item.data)
                }
            }
        }
    }

    /**
     * viewType is the layout id from getItemViewType, so each branch inflates exactly the layout
     * its holder expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_transaction_heading -> {
                val view = parent.inflateView(viewType)
                SubtitleViewHolder(view, listener)
            }
            R.layout.item_new_transaction -> {
                val view = parent.inflateView(viewType)
                TransactionViewHolder(view, listener)
            }
            R.layout.item_new_transaction_switch -> {
                val view = parent.inflateView(viewType)
                SwitchViewHolder(view, listener)
            }
            R.layout.item_transaction_heading_down_arrow -> {
                val view = parent.inflateView(viewType)
                // This holder alone is built without the click listener.
                InfoViewHolder(view)
            }
            R.layout.transactions_empty_space_view -> {
                val view = parent.inflateView(viewType)
                ActionCardViewHolder(view, listener)
            }
            else -> {
                // The collapsible row is inflated through its generated binding, and the same root
                // view is then bound again as a CollapsibleRecyclerBinding, the type the holder
                // takes.
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding =
                    ItemTransactionCollapsibleBinding.inflate(inflater, parent, false)
                CollapsibleTransactionViewHolder(CollapsibleRecyclerBinding.bind(itemBinding.root), listener)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row; without diffing there are no per-item change
     * animations, hence the suppressed lint warning.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<TransactionsItem>) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until the next submitList.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
