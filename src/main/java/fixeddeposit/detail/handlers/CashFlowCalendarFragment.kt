/*
 * Builds a calendar-style grid of fixed deposit payouts from the cash flow item passed in the
 * fragment's arguments. The view is bound by hand in onCreateView, then onViewCreated chooses one
 * of three layouts from the payment term. Yearly shows years, Half Yearly uses two columns and
 * month-name cells, and any other term shows short month names. Each payout is drawn as an
 * inflated cell, dimmed when disabled or marked paid or pending, and added only when its show flag
 * is 1.
 */
package fixeddeposit.detail.handlers

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import app.common.format.loadImageDrawable
import app.actions.BaseFeatureFragment
import app.ui.items.GridFrameBinding
import fixeddeposit.models.CashFlowViewItem
import `in`.raltanex.R
import app.viewutil.ViewFinder
import java.text.DateFormatSymbols

class CashFlowCalendarFragment : BaseFeatureFragment() {
    /**
     * The binding exists only between onCreateView and onDestroyView. The binding!! uses in
     * onViewCreated rely on running inside that window.
     */
    private var binding: GridFrameBinding? = null
    /**
     * Read once from the "item" argument. It is null when that entry is absent or is not a
     * CashFlowViewItem, and then no cells are drawn. requireArguments throws if the fragment has
     * no arguments.
     */
    private val cashFlowItem by lazy {
        requireArguments().getParcelable<Parcelable>("item") as? CashFlowViewItem
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated without attaching it to the container, which is what onCreateView
        // must return.
        val root = inflater.inflate(R.layout.calendar_grid_item, container, false)
        val gridLayout = ViewFinder.findChildViewById<GridLayout>(root, R.id.calendarGridLayout)
        // A missing grid fails fast with the resource name of the expected ID, instead of crashing
        // later on first use.
        if (gridLayout == null) {
            val resourceName = root.resources.getResourceName(R.id.calendarGridLayout)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast assumes the layout's root is a FrameLayout.
        binding = GridFrameBinding(root as FrameLayout, gridLayout)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentTerm = cashFlowItem?.paymentTerm
        // The term string must match exactly, including case and spacing. Any other value, null
        // included, goes to the monthly-style else branch.
        if (paymentTerm == "Yearly") {
            cashFlowItem?.payoutItemList?.forEach { payoutItem ->

                val calendarItemBinding = binding!!.gridLayout.inflateView(R.layout.item_calendar_month)
                val txtMonth = calendarItemBinding.findViewById<TextView>(R.id.month)
                val txtAmount = calendarItemBinding.findViewById<TextView>(R.id.amount)
                val imgIcon = calendarItemBinding.findViewById<AppCompatImageView>(R.id.icon)
                val mainLayout = calendarItemBinding.findViewById<LinearLayout>(R.id.mainLayout)

                // Yearly cells label the payout with its year instead of a month.
                txtMonth.text = payoutItem.year.toString()
                txtAmount.text = formatIndianNumber(payoutItem.amount, true)
                // Cells whose show flag is not 1 are inflated and filled but never added, so they
                // do not appear.
                if (payoutItem.show == 1) {
                    // A disabled payout is dimmed to half opacity and gets no paid or pending
                    // icon.
                    if (payoutItem.disable) {
                        mainLayout.alpha = 0.5f
                    } else {
                        // A paid flag of 1 gives the green check; any other value gives the
                        // pending icon.
                        if (payoutItem.paid == 1) {
                            imgIcon.loadImageDrawable(context?.getDrawable(R.drawable.ic_small_green_check))
                        } else {
                            imgIcon.loadImageDrawable(context?.getDrawable(R.drawable.ic_pending))
                        }
                    }
                    binding!!.gridLayout.addView(calendarItemBinding)
                }
            }
        } else if (paymentTerm == "Half Yearly") {

            // Only this term forces two columns. The other terms keep the column count set in the
            // layout.
            binding!!.gridLayout.columnCount = 2

            cashFlowItem?.payoutItemList?.forEach { payoutItem ->

                val calendarItemBinding = binding!!.gridLayout.inflateView(R.layout.item_calendar_month_2)
                val txtMonth = calendarItemBinding.findViewById<TextView>(R.id.month)
                val txtAmount = calendarItemBinding.findViewById<TextView>(R.id.amount)
                val imgIcon = calendarItemBinding.findViewById<AppCompatImageView>(R.id.icon)
                val mainLayout = calendarItemBinding.findViewById<LinearLayout>(R.id.mainLayout)

                // Months are 1-based: month 3 reads index 2, "March". A value below 1 or past the
                // array throws here, because this branch has no catch.
                val monthName = DateFormatSymbols().months[payoutItem.month - 1]
                // Names longer than two characters are cut to three, for example "March" becomes
                // "Mar". Shorter names are shown whole.
                if (monthName.length > 2) {
                    val formattedMonth = monthName.substring(0, 3)
                    txtMonth.text = formattedMonth
                } else {
                    txtMonth.text = monthName
                }


                txtAmount.text = formatIndianNumber(payoutItem.amount, true)
                if (payoutItem.show == 1) {
                    if (payoutItem.disable) {
                        mainLayout.alpha = 0.5f
                    } else {
                        if (payoutItem.paid == 1) {
                            imgIcon.loadImageDrawable(context?.getDrawable(R.drawable.ic_small_green_check))
                        } else {
                            imgIcon.loadImageDrawable(context?.getDrawable(R.drawable.ic_pending))
                        }
                    }
                    binding!!.gridLayout.addView(calendarItemBinding)
                }
            }

        } else {
            // Same cell logic as the yearly branch, but the label is a three-letter month name.
            cashFlowItem?.payoutItemList?.forEach { payoutItem ->

                val calendarItemBinding = binding!!.gridLayout.inflateView(R.layout.item_calendar_month)
                val txtMonth = calendarItemBinding.findViewById<TextView>(R.id.month)
                val txtAmount = calendarItemBinding.findViewById<TextView>(R.id.amount)
                val imgIcon = calendarItemBinding.findViewById<AppCompatImageView>(R.id.icon)
                val mainLayout = calendarItemBinding.findViewById<LinearLayout>(R.id.mainLayout)

                // Any failure, such as a month out of range, is swallowed and the label keeps its
                // layout default, while the amount and icon are still set.
                try {
                    val monthName = DateFormatSymbols().months[payoutItem.month - 1]
                    val formattedMonth = monthName.substring(0, 3)
                    txtMonth.text = formattedMonth
                } catch (e: Exception) {
                }

                txtAmount.text = formatIndianNumber(payoutItem.amount, true)
                if (payoutItem.show == 1) {
                    if (payoutItem.disable) {
                        mainLayout.alpha = 0.5f
                    } else {
                        // Only this branch restores full opacity explicitly for enabled cells.
                        mainLayout.alpha = 1f
                        if (payoutItem.paid == 1) {
                            imgIcon.loadImageDrawable(context?.getDrawable(R.drawable.ic_small_green_check))
                        } else {
                            imgIcon.loadImageDrawable(context?.getDrawable(R.drawable.ic_pending))
                        }
                    }
                    binding!!.gridLayout.addView(calendarItemBinding)
                }
            }
        }
    }

}
