/*
 * Renders a holding-details card in a RecyclerView: a title, three title/value pairs, a row of
 * date chips built from the redeem components, a hint sentence ending with the selected date, and
 * a nested list showing the selected component's data. HoldingDetailsDelegate creates the holder
 * and does all binding from outside it, reaching its private members because it is nested inside
 * the class. On bind it settles selectedIndex first, then stores redeemHint, then draws the hint
 * sentence, the pairs, the chips and the nested list. selectedIndex and redeemHint are state
 * shared by bind, showSelectedDate and renderComponents. A chip tap changes selectedIndex and
 * redraws the sentence, the chips and the nested list without a new bind.
 */
package feature.mutualfunds.ui.newexplore

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FundDetailsHoldingDetailsViewBinding
import app.common.format.convertDimension
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.graphs.TextCallback
import app.mutualfunds.explore.DebouncedHoldingInfoListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory.createInsetLayer
import feature.mutualfunds.models.funddetails.HoldingDetailsWidget
import feature.mutualfunds.models.funddetails.RedeemComponent
import `in`.raltanex.R
import java.util.LinkedHashMap

/**
 * onRedeemSelected and listener are not used by the card itself; they are handed to the
 * RedeemInfoDelegate built in init.
 */
class HoldingDetailsViewHolder(
    private val binding: FundDetailsHoldingDetailsViewBinding,
    val onRedeemSelected : (String?,String?)->Unit,
    listener:TextCallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Index into redeemComponents of the highlighted chip. It is reset to 0 on bind, so if no
     * component is flagged the first one is highlighted.
     */
    private var selectedIndex = 0
    /**
     * Hint from the last bind; showSelectedDate reads it, so it has to be assigned before that
     * call.
     */
    private var redeemHint = ""

    /**
     * One adapter per holder, kept across binds and fed only the data of the component at
     * selectedIndex.
     */
    private val componentAdapter: DelegatingAdapter

    init {
        // Delegates are keyed by the item class they render
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // Items in the nested list are RedeemComponentData, the class this delegate is registered
        // under.
        val delegate = RedeemInfoViewHolder.RedeemInfoDelegate(onRedeemSelected, listener)
        delegates[delegate.itemClass] = delegate
        componentAdapter = DelegatingAdapter(delegates)
    }

    /**
     * Matches HoldingDetailsWidget items and builds one HoldingDetailsViewHolder per created view.
     */
    class HoldingDetailsDelegate(
        private val onItemClick: (String?, String?) -> Unit,
        private val listener: TextCallback
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HoldingDetailsWidget::class.java) {

        override fun getViewType(): Int {
            return 505
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HoldingDetailsViewHolder(
                FundDetailsHoldingDetailsViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                onItemClick,
                listener
            )
        }

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            // Both casts throw ClassCastException if an item or holder of another type is routed
            // to this delegate.
            val holdingWidget = item as HoldingDetailsWidget
            val holdingHolder = holder as HoldingDetailsViewHolder
            val details = holdingWidget.data

            // The reset is needed because holders are recycled; after it, the last flagged
            // component wins, so flags [false, true, true] give index 2.
            holdingHolder.selectedIndex = 0
            holdingWidget.data?.redeemComponents?.forEachIndexed { index, redeemComponent ->
                if(redeemComponent.isIsSelected == true){
                    holdingHolder.selectedIndex = index
                }
            }
            holdingHolder.binding.title.text = details?.displayName
            // Set before showSelectedDate, which builds its sentence from this value.
            holdingHolder.redeemHint = details?.redeemHint.orEmpty()

            holdingHolder.showSelectedDate(details?.redeemComponents)

            // investmentInfo is read by position (0, 1 and 2); with a shorter or null list,
            // getOrNull yields null and those views get no text.
            holdingHolder.binding.investedAmountTitle.text =
                details?.investmentInfo?.getOrNull(0)?.title
            holdingHolder.binding.investedAmount.text =
                details?.investmentInfo?.getOrNull(0)?.subTitle

            holdingHolder.binding.currentValueTitle.text =
                details?.investmentInfo?.getOrNull(1)?.title
            holdingHolder.binding.currentValue.text = details?.investmentInfo?.getOrNull(1)?.subTitle

            holdingHolder.binding.gainlossTitle.text =
                details?.investmentInfo?.getOrNull(2)?.title
            holdingHolder.binding.gainlossValue.text =
                details?.investmentInfo?.getOrNull(2)?.subTitle

            // Chips are drawn only after selectedIndex is final, so the highlighted chip matches
            // the hint sentence and the nested list.
            holdingHolder.renderComponents(details?.redeemComponents)

            // The adapter is attached again on every bind; getOrNull gives null when the
            // components are missing or empty.
            holdingHolder.binding.rvInfoList.adapter = holdingHolder.componentAdapter
            ViewUtils.submitList(
                holdingHolder.componentAdapter,
                holdingWidget.data?.redeemComponents?.getOrNull(holdingHolder.selectedIndex)?.data,
                null
            )

            // The icon is shown and gets a debounced listener only when bottomsheetInfo is
            // non-null; otherwise it is hidden.
            details?.bottomsheetInfo?.let {
                ViewUtils.show(holdingHolder.binding.ivInfoIcon)
                holdingHolder.binding.ivInfoIcon.setOnClickListener(DebouncedHoldingInfoListener(holdingHolder,details))
            }?:ViewUtils.hide(holdingHolder.binding.ivInfoIcon)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both checks use equals on the whole widget, so any changed field makes it a
            // different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Builds "<hint> <date>?" from the selected component: a date equal to "today" in any case is
     * used as is, and any other date gets "in ". With hint "Redeem", "3 days" gives "Redeem in 3
     * days?", "Today" gives "Redeem Today?", and a null date gives "Redeem ?".
     */
    private fun showSelectedDate(list:List<RedeemComponent>?) {
        var date = list?.getOrNull(selectedIndex)?.date
        date?.let {
            val prefix = if(it.equals("today", ignoreCase = true)) "" else "in"
            if(!prefix.isBlank()) date = "$prefix $it"
        }
        binding.redeemText.text = "$redeemHint ${date.orEmpty()}?"
    }

    /**
     * Adds one TextView chip per component to allocationDates, in blue at selectedIndex and in
     * grey elsewhere. It is called from bind and again from every chip tap.
     */
    private fun renderComponents(list: List<RedeemComponent>?) {
        // The chips are cleared first, so a null or empty list leaves no chips in place.
        binding.allocationDates.removeAllViews()
        if (list.isNullOrEmpty()) return
        list.forEachIndexed { index, redeemComponent ->
            val row = TextView(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margin, padding and corner sizes all go through convertDimension; the first
                    // three are truncated to Int.
                    setMargins(0, 0, itemView.context.convertDimension(8F).toInt(), 0)
                }
                val padding = itemView.context.convertDimension(12F).toInt()
                val vertical = itemView.context.convertDimension(2F).toInt()
                setPadding(padding, vertical, padding, vertical)
                gravity = Gravity.CENTER
                text = redeemComponent.date.orEmpty()
                if(index == selectedIndex) setTextColor(ContextCompat.getColor(itemView.context,R.color.indcolors_ind_blue))
                else setTextColor(ContextCompat.getColor(itemView.context,R.color.indcolors_grey))

                val color = if(index == selectedIndex) ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_blue)
                else ContextCompat.getColor(itemView.context,R.color.indcolors_tretiary_grey)
                background = createInsetLayer(color , cornerRadius = itemView.context.convertDimension(4F))
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // The tap reuses the list captured at bind time and only changes
                        // selectedIndex, so the items' isIsSelected flags stay as they were and
                        // the next bind restores the flagged choice.
                        selectedIndex = index
                        showSelectedDate(list)
                        // Removes the tapped chip's own view and builds new chips, each with a
                        // fresh listener.
                        renderComponents(list)
                        ViewUtils.submitList(componentAdapter, list.getOrNull(selectedIndex)?.data, null)
                    }
                })
            }
            binding.allocationDates.addView(row)
        }
    }
}
