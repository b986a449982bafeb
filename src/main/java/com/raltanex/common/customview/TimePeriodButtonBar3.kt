/*
 * Shows a row of period radio buttons, reports the text of the checked one through
 * onPeriodSelected, and hides periods that don't fit the data's dates. Construction inflates the
 * layout, confirms that all seven period buttons exist, binds them and attaches the group to this
 * frame. Callers then pass dates through the setStartDate and setEndDate overloads. Each overload
 * stores the date and reruns the matching visibility check, which counts days with ChartStyler.
 * Visibility is only ever switched off here, so a button hidden by one call stays hidden after
 * later calls.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import chart.ChartStyler
import format.formatDate
import format.fromDouble
import format.parseDate
import `in`.raltanex.R
import `in`.raltanex.databinding.LayoutTimePeriodButtonBar3Binding
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class TimePeriodButtonBar3 @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Receives the checked button's displayed text, not its id. It fires for taps and for checks
     * made through setBtnBasedOnId.
     */
    var onPeriodSelected: ((period: String) -> Unit)? = null
    /**
     * Both dates start as the moment of construction, so until a setter runs the span between them
     * is about zero days. The update methods treat a null date as now.
     */
    var startDate: Date? = Date()
    var endDate: Date? = Date()

    private lateinit var view: LayoutTimePeriodButtonBar3Binding

    init {
        // checkedId is -1 when the group is cleared. findViewById then returns null and the
        // callback is skipped.
        val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            group.findViewById<RadioButton>(checkedId)?.let { onPeriodSelected?.invoke(it.text.toString()) }
        }
        // Inflated without attaching, so the root can be checked and bound first; addView below
        // attaches it. The layout's root must be a RadioGroup, or the cast on the next line
        // throws.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_time_period_button_bar_3, this, false)
        val group = root as RadioGroup
        // Every period button has to be present in the inflated layout
        for (id in intArrayOf(
            R.id.button_five_year,
            R.id.button_max,
            R.id.button_one_month,
            R.id.button_one_year,
            R.id.button_six_month,
            R.id.button_three_month,
            R.id.button_three_year
        )) {
            // A missing button fails construction at once with its resource name, before the
            // binding or an update method touches it.
            if (ViewBindings.findChildViewById<RadioButton>(root, id) == null) {
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        view = LayoutTimePeriodButtonBar3Binding.bind(root)
        group.setOnCheckedChangeListener(onCheckedChangeListener)
        addView(group)
    }

    /**
     * Created on the first date update. Its daysBetween results are always taken through abs, so
     * the order of the two calendars doesn't matter.
     */
    private val indChartsHelper by lazy { ChartStyler() }

    /**
     * Update Buttons on the basis of the Registered Date
     */
    private fun updateButtonsForStartDate() {
        // Hides periods longer than the span from startDate to endDate. For example, a 120-day
        // span is under 365 and 180 but not under 90. That hides six-month, one-year, three-year,
        // max and five-year, leaving one-month and three-month.
        val endDateCal = Calendar.getInstance()
        endDate?.let { endDateCal.time = it }

        val startDateCal = Calendar.getInstance()
        startDate?.let { startDateCal.time = it }

        // Thresholds are in days: 90, 180 and 365 inside this branch, then 1095 and 1825. A span
        // of 1825 days or more hides nothing.
        if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 365f) {

            if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 90f) {
                view.buttonThreeMonth.isVisible = false
                view.buttonSixMonth.isVisible = false
            } else if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 180f) {
                view.buttonSixMonth.isVisible = false
            }
            view.buttonOneYear.isVisible = false
            view.buttonThreeYear.isVisible = false
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false

        } else if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 1095f) {
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false
        } else if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 1825f) {
            view.buttonMax.isVisible = false
        }
    }

    /**
     * Update Buttons on the basis of the Current Date
     */
    private fun updateButtonsForEndDate() {
        // Compares endDate with the current time. The further endDate lies from now, the more
        // buttons are hidden: max alone past 30 days, up to every button but one-month past 1825
        // days. For example, an end date 200 days away is past 180 but not 365, so max, five-year
        // and three-year are hidden.
        val endDateCal = Calendar.getInstance()
        endDate?.let { endDateCal.time = it }

        val currentCal = Calendar.getInstance()

        // Branches run from the largest threshold down, so only the first match applies. A gap of
        // 30 days or less hides nothing.
        if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 1825f) {
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false
            view.buttonThreeYear.isVisible = false
            view.buttonOneYear.isVisible = false
            view.buttonSixMonth.isVisible = false
            view.buttonThreeMonth.isVisible = false
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 1095f) {
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false
            view.buttonThreeYear.isVisible = false
            view.buttonOneYear.isVisible = false
            view.buttonSixMonth.isVisible = false
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 365f) {
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false
            view.buttonThreeYear.isVisible = false
            view.buttonOneYear.isVisible = false
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 180f) {
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false
            view.buttonThreeYear.isVisible = false
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 90f) {
            view.buttonMax.isVisible = false
            view.buttonFiveYear.isVisible = false
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 30f) {
            view.buttonMax.isVisible = false
        }
    }

    fun getSelectedBtn(): Int {
        // Returns the checked button's view id, or -1 when none is checked. The result can be
        // passed back to setBtnBasedOnId.
        return view.root.checkedRadioButtonId
    }

    fun setBtnBasedOnId(i: Int) {
        // Ids other than the seven period buttons are ignored. Checking a button fires the group
        // listener and so onPeriodSelected, unless the button was already checked.
        when (i) {
            R.id.button_one_month -> view.buttonOneMonth.isChecked = true
            R.id.button_three_month -> view.buttonThreeMonth.isChecked = true
            R.id.button_six_month -> view.buttonSixMonth.isChecked = true
            R.id.button_one_year -> view.buttonOneYear.isChecked = true
            R.id.button_three_year -> view.buttonThreeYear.isChecked = true
            R.id.button_five_year -> view.buttonFiveYear.isChecked = true
            R.id.button_max -> view.buttonMax.isChecked = true
        }
    }

    fun setEndDate(endDate: Calendar) {
        // Stores a Date taken from the Calendar, so later changes to the Calendar are not seen.
        this.endDate = endDate.time
        updateButtonsForEndDate()

    }

    fun setEndDate(endDate: String) {
        // If parseDate yields null, the end-date check treats the end date as now.
        this.endDate = parseDate(endDate, null)
        updateButtonsForEndDate()
    }

    fun setStartDate(startDate: String) {
        // Only the start check reruns, against whatever endDate holds at that moment. The order of
        // the setter calls therefore changes which span is measured.
        this.startDate = parseDate(startDate, null)
        updateButtonsForStartDate()
    }

    fun setEndDate(endDate: Double) {
        this.endDate = fromDouble(endDate)
        updateButtonsForEndDate()
    }

    fun setStartDate(startDate: Double) {
        this.startDate = fromDouble(startDate)
        updateButtonsForStartDate()
    }

    fun get1YearDefault(): String {
        // Goes back one year from now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        // Doesn't depend on startDate or endDate; the date one year back is formatted by
        // formatDate.
        return calendar.time.formatDate()
    }
}
