/*
 * Shows one month of a year of SIP calendar data in a bottom sheet and lets the user step between
 * months. The year comes in as a parcelable argument and the start month as an index argument.
 * onCreateView builds the binding; onViewCreated binds the start month and wires the arrows.
 * NextMonthClickListener and PreviousMonthClickListener then change currentMonthIndex and call
 * bindMonths and updateNavigationArrows. Those listeners share the binding, which is nulled in
 * onDestroyView, so they must run only while the view exists.
 */
package app.payment.managesip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding4.SipCalendarBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.Size
import feature.payment.model.transactions.MonthData
import feature.payment.model.transactions.SipCalendarData
import `in`.raltanex.R
import mutualfunds.folioselection.BottomSheetExpander
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.show
import java.time.DayOfWeek
import java.time.YearMonth

class MonthSipCalendarSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Read lazily from the "year data" argument on first access, so arguments must be set before
     * yearData is touched; it is null when absent.
     */
    private val calendarDataLazy = lazy { arguments?.getParcelable<SipCalendarData>("year data") }
    private val calendarData by calendarDataLazy

    val yearData: SipCalendarData?
        get() = calendarData

    var binding: SipCalendarBinding? = null
    /**
     * Zero-based month index into yearData.yearData. The arrow listeners change it in place, and
     * bindMonths reads it to choose the month shown.
     */
    var currentMonthIndex: Int = 0

    /**
     * Installs a day binder that closes over months, then sets up a one-month range from
     * currentMonthIndex. Callers must update the index first, because the month displayed comes
     * from the index and not from months.
     */
    fun bindMonths(months: List<MonthData>?) {
        binding!!.calendarView.dayBinder = object : DayBinder<YearViewHolder> {
            override fun bind(
                container: YearViewHolder,
                calendarDay: CalendarDay
            ) {
                // Takes the first entry whose day equals this cell's day of month, so later
                // duplicates are ignored; a null list or no match leaves data1 null.
                val data1 = months?.filter { monthData -> monthData.day == calendarDay.day }?.getOrNull(0)

                container.binding.apply {
                    if (calendarDay.owner == DayOwner.THIS_MONTH) {
                        dayText.visibility = View.VISIBLE
                        dayText.text = calendarDay.day.toString()

                        val icon = data1?.icon?.png

                        // The status image is visible only when the entry has a png URL.
                        if (icon != null) statusImage.show() else statusImage.gone()
                        statusImage.loadImageUrl(data1?.icon?.png)

                        valueText.text = data1?.value
                    } else {
                        dayText.visibility = View.INVISIBLE
                        valueText.text = ""
                    }
                }

                // The else branch clears the listener because containers are rebound; without it a
                // rebound cell would keep an earlier day's link.
                if (calendarDay.owner == DayOwner.THIS_MONTH && data1?.navLink != null) {
                    container.view.setOnClickListener(
                        DeeplinkClickListener(this@MonthSipCalendarSheet, data1.navLink!!)
                    )
                } else {
                    container.view.setOnClickListener(null)
                }
            }

            override fun create(view: View): YearViewHolder =
                YearViewHolder(view)
        }

        val daysOfWeek = arrayOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        )
        // YearMonth.of takes a 1-based month, so index 0 gives January and index 4 gives month 5;
        // a missing year falls back to 0.
        val currentMonth = YearMonth.of(yearData?.year?.toInt() ?: 0,
            currentMonthIndex + 1
        )

        // The 70 is converted with numberToDp for this context before it becomes the day cell
        // height.
        binding!!.calendarView.daySize = Size(
            Int.MIN_VALUE,
            70.numberToDp(requireContext()).toInt()
        )
        // Start and end are the same month, so the calendar holds one month, with weeks starting
        // on Monday.
        binding!!.calendarView.setup(currentMonth, currentMonth, daysOfWeek.first())
        binding!!.calendarView.scrollToMonth(currentMonth)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // What happens when the dialog shows is left to BottomSheetExpander, built with 1.
        bottomSheetDialog.setOnShowListener(BottomSheetExpander(1))
        return bottomSheetDialog
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = layoutInflater.inflate(
            R.layout.bottomsheet_month_sip_calendar,
            viewGroup,
            false
        )

        // Every view of the layout must be present; the first missing one is reported by name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )

        val calendarView = findRequired<CalendarView>(R.id.calendarView)
        val closeButton = findRequired<AppCompatImageView>(R.id.closeButton)
        // These lookups only check that the views exist; the views are not stored in the binding.
        findRequired<View>(R.id.divider)
        findRequired<LinearLayout>(R.id.header)
        findRequired<AppCompatTextView>(R.id.labelCalendarView)
        val month = findRequired<AppCompatTextView>(R.id.month)
        val nextBtn = findRequired<AppCompatImageView>(R.id.nextBtn)
        val previousBtn = findRequired<AppCompatImageView>(R.id.previousBtn)
        findRequired<LinearLayout>(R.id.yearHeader)

        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        binding = SipCalendarBinding(
            inflate as ConstraintLayout,
            calendarView,
            closeButton,
            month,
            nextBtn,
            previousBtn
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access, such as an arrow click still pending, throws.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // With no argument bundle the index is 0, and getInt also returns 0 when the key is
        // missing.
        currentMonthIndex = arguments?.getInt("current position") ?: DEFAULT_POSITION
        // get throws if the index is outside the list. If the month has no monthData, nothing is
        // bound, the title is not set and the arrows get no listeners.
        yearData?.yearData?.get(currentMonthIndex)?.monthData?.let {
            bindMonths(it)

            binding!!.month.text = getString(
                R.string.fmt_month_year,
                yearData?.yearData?.get(currentMonthIndex)?.monthName,
                yearData?.year
            )
            updateNavigationArrows(currentMonthIndex)

            binding!!.nextBtn.setOnClickListener(NextMonthClickListener(this))
            binding!!.previousBtn.setOnClickListener(PreviousMonthClickListener(this))
        }

        // The close button is wired whether or not a month was bound.
        binding!!.closeButton.setOnClickListener(object : DebouncedClickListener(500) {
            public override fun onDebouncedClick(view: View) {
                this@MonthSipCalendarSheet.dismiss()
            }
        })
    }

    fun updateNavigationArrows(position: Int) {
        // Assumes twelve months whatever the size of yearData: index 11 hides next and index 0
        // hides previous. INVISIBLE keeps each arrow's space, so the header does not shift.
        if (position < 11) {
            //show next
            binding!!.nextBtn.visibility = View.VISIBLE
        } else {
            //hide next
            binding!!.nextBtn.visibility = View.INVISIBLE
        }
        if (position > 0) {
            //show previous
            binding!!.previousBtn.visibility = View.VISIBLE
        } else {
            //hide previous
            binding!!.previousBtn.visibility = View.INVISIBLE
        }
    }
}
