/*
 * Shows a cash-flow calendar card: a ViewPager2 with one CashFlowCalendarFragment page per
 * CashFlowViewItem, plus a heading, a payment-term label and a year label. The delegate inflates
 * the card, stores the entry list in itemView.tag, picks the starting page and installs a fresh
 * pager adapter. Swiping is switched off, so the debounced arrow listeners are the only way to
 * change pages. Those listeners read the list back from the tag, so nothing happens on a click
 * until bindViewHolder has set a non-empty list there.
 */
package fixeddeposit.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.items.ViewPagerCardBinding
import app.actions.FeatureBaseActivity
import fixeddeposit.detail.handlers.CashFlowCalendarFragment
import fixeddeposit.detail.handlers.CashFlowScreenItem.CashflowItem
import fixeddeposit.models.CashFlowViewItem
import `in`.raltanex.R

internal class CashFlowCalendarViewHolder(view: View, val context: Context) :
    RecyclerView.ViewHolder(view) {

    /**
     * The binding and both arrow listeners are created once per holder and reused across binds, so
     * the listeners read the current list from itemView.tag instead of capturing one.
     */
    val binding = ViewPagerCardBinding.bind(view).also { binding ->
        binding.leftArrowCta.setOnClickListener(object : DebouncedClickListener(
            500L
        ) {
            // Steps back one page only while the current page is above 0, then refreshes both
            // labels from the entry now shown; for example, from page 2 it moves to page 1 and
            // shows items[1].labelYear.
            override fun onDebouncedClick(v: View) {
                (itemView.tag as? List<CashFlowViewItem>)?.let { items ->
                    if (items.isNotEmpty()) {
                        with(binding) {
                            when {
                                pager.currentItem > ZERO_VALUE -> {
                                    // The labels below read pager.currentItem after this change,
                                    // so they describe the new page.
                                    pager.currentItem -= 1
                                    paymentTerm.text =
                                        "Payment term: ${items[pager.currentItem].paymentTerm}"
                                    selectedValue.text = items[pager.currentItem].labelYear.toString()
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.rightArrowCta.setOnClickListener(object : DebouncedClickListener(
            500L
        ) {
            // Steps forward one page and refreshes both labels from the entry on the new page.
            override fun onDebouncedClick(v: View) {
                (itemView.tag as? List<CashFlowViewItem>)?.let { items ->
                    if (items.isNotEmpty()) {
                        with(binding) {
                            when {
                                pager.currentItem < items.size -> {
                                    pager.currentItem += 1
                                    paymentTerm.text =
                                        "Payment term: ${items[pager.currentItem].paymentTerm}"
                                    selectedValue.text = items[pager.currentItem].labelYear.toString()
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Declared inner so bindViewHolder builds it through a holder instance; each page gets its own
     * fragment holding a single entry.
     */
    inner class CashFlowCalendarPagerAdapter(
        fragment: FeatureBaseActivity,
        val items: List<CashFlowViewItem>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Hands the entry to the fragment as a Parcelable in its arguments under the key "item".
         */
        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            val fragment = CashFlowCalendarFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("item", item)
            }
            return fragment
        }
    }

    /**
     * Binds a CashflowItem with a non-empty entry list to a pager of calendar pages with arrow
     * navigation.
     */
    class CashFlowCalendarDelegate :
            ViewTypeDelegate<CashflowItem, CashFlowCalendarViewHolder>(CashflowItem::class.java) {
        /**
         * The holder keeps the parent's context, which bindViewHolder later casts to
         * FeatureBaseActivity, so this list must be hosted in such an activity.
         */
        override fun createViewHolder(parent: ViewGroup): CashFlowCalendarViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.cashflow_calendar_item, parent, false)
                .let {
                    CashFlowCalendarViewHolder(it, parent.context)
                }
        }

        /**
         * When data is null or empty nothing is rebound, so a recycled holder keeps its previous
         * tag and contents.
         */
        override fun bindViewHolder(item: CashflowItem, holder: CashFlowCalendarViewHolder) {
            with(item) {
                data?.takeIf { it.isNotEmpty() }?.let { list ->
                    holder.itemView.tag = list
                    holder.binding.run {
                        tvHeading.text = item.heading
                        // Swiping is turned off, so pages change only through the arrow buttons.
                        pager.isUserInputEnabled = false
                        // Opens on the first entry whose currentEntry is 1, or on page 0 when none
                        // is; for currentEntry values [0, 0, 1, 0] the pager starts at index 2.
                        val currentItem = list.indexOfFirst { it.currentEntry == 1 }.let {
                            if (it == -1) {
                                0
                            } else {
                                it
                            }
                        }
                        // The starting entry decides the mode: Yearly hides both arrows and shows
                        // a range whose end keeps only its last two digits through endYear % 100;
                        // any other term shows the arrows and a single labelYear.
                        if (list[currentItem].paymentTerm == "Yearly") {
                            leftArrowCta.isVisible = false
                            rightArrowCta.isVisible = false
                            selectedValue.text =
                                    "${list[currentItem].startYear} - ${list[currentItem].endYear % 100}"

                        } else {
                            leftArrowCta.isVisible = true
                            rightArrowCta.isVisible = true
                            selectedValue.text = list[currentItem].labelYear.toString()

                        }
                        paymentTerm.text = "Payment term: ${list[currentItem].paymentTerm}"
                        val adapter = holder.CashFlowCalendarPagerAdapter(
                            fragment = (holder.context as FeatureBaseActivity),
                            items = list
                        )
                        // A new adapter replaces the old one on every bind, so the fragments are
                        // rebuilt from the current list.
                        pager.adapter = adapter
                        // Posting the jump makes it run after the new adapter is attached, and
                        // passing false skips the scroll animation.
                        pager.post {
                            pager.setCurrentItem(
                                currentItem,
                                false
                            )
                        }
                    }
                }
            }

        }

        /**
         * View type 3 keeps this delegate apart from the others in this package, which use 1 and
         * 2.
         */
        override fun getViewType() = 3

        /**
         * Identity compares only the entry lists, so two items with equal data but different
         * headings count as the same item and are then compared in full by areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: CashflowItem, newItem: CashflowItem): Boolean {
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(oldItem: CashflowItem, newItem: CashflowItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Lowest page index; the left arrow does nothing once the pager reaches it.
         */
        const val ZERO_VALUE = 0
    }
}
