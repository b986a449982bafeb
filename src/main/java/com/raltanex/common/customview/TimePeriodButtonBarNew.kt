/*
 * Gives the same period-bar behavior on a RadioSelectionBinding built by TimeButtonBarNewBinder
 * instead of an inflated layout. Construction forces the lazy binding, wires a listener on
 * secondGroup that passes the checked button's text to onPeriodSelected, and adds firstGroup to
 * this frame. The start and end setters store a date and rerun a visibility check. That check sets
 * binding options to GONE by day thresholds counted with ChartStyler. Nothing here makes an option
 * visible again.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import chart.ChartStyler
import app.home.views.TimeButtonBarNewBinder
import app.ui.binding.RadioSelectionBinding
import format.formatDate
import format.fromDouble
import format.parseDate
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class TimePeriodButtonBarNew @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    // Callback
    var onPeriodSelected: ((period: String) -> Unit)? = null

    /**
     * Both dates start at construction time. The update methods read a null date as now.
     */
    var startDate: Date? = Date()
    var endDate: Date? = Date()

    /**
     * lazy takes TimeButtonBarNewBinder(this) as its initializer. init reads the binding at once,
     * so it is built during construction.
     */
    val binding: RadioSelectionBinding by lazy(TimeButtonBarNewBinder(this))

    init {
        // The listener goes on secondGroup, while firstGroup is the view added to this frame. A
        // checkedId of -1 on a clear finds no view, so the callback is skipped.
        binding.secondGroup.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.let { onPeriodSelected?.invoke(it.text.toString()) }
            }
        )
        addView(binding.firstGroup)
    }

    /**
     * Created on the first date update. Its results are only used through abs, so the argument
     * order doesn't matter.
     */
    private val indChartsHelper by lazy { ChartStyler() }

    /**
     * Update Buttons on the basis of the Registered Date
     */
    private fun updateButtonsForStartDate() {
        // Hides options for periods longer than the start-to-end span. For example, 100 days is
        // under 365 and 180 but not under 90, so fourthGroup, thirdGroup, sixthGroup and
        // optionFirst go GONE.
        val endDateCal = Calendar.getInstance()
        endDate?.let { endDateCal.time = it }

        val startDateCal = Calendar.getInstance()
        startDate?.let { startDateCal.time = it }

        // At 1825 days or more nothing is hidden. Between 1095 and 1825 days only optionFirst
        // goes.
        if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 365f) {

            if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 90f) {
                binding.fifthGroup.visibility = View.GONE
                binding.fourthGroup.visibility = View.GONE
            } else if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 180f) {
                binding.fourthGroup.visibility = View.GONE
            }
            binding.thirdGroup.visibility = View.GONE
            binding.sixthGroup.visibility = View.GONE
            binding.optionFirst.visibility = View.GONE

        } else if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 1095f) {
            binding.sixthGroup.visibility = View.GONE
            binding.optionFirst.visibility = View.GONE
        } else if (abs(indChartsHelper.daysBetween(startDateCal, endDateCal)) < 1825f) {
            binding.optionFirst.visibility = View.GONE
        }
    }

    /**
     * Update Buttons on the basis of the Current Date
     */
    private fun updateButtonsForEndDate() {
        // Measures endDate against now. Each larger threshold hides everything the smaller one
        // does plus one more option. For example, an end date 40 days from now passes only the
        // 30-day test and hides optionSecond. Past 1825 days all six options listed here go.
        val endDateCal = Calendar.getInstance()
        endDate?.let { endDateCal.time = it }

        val currentCal = Calendar.getInstance()

        if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 1825f) {
            binding.optionSecond.visibility = View.GONE
            binding.fifthGroup.visibility = View.GONE
            binding.fourthGroup.visibility = View.GONE
            binding.thirdGroup.visibility = View.GONE
            binding.sixthGroup.visibility = View.GONE
            binding.optionFirst.visibility = View.GONE
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 1095f) {
            binding.optionSecond.visibility = View.GONE
            binding.fifthGroup.visibility = View.GONE
            binding.fourthGroup.visibility = View.GONE
            binding.thirdGroup.visibility = View.GONE
            binding.sixthGroup.visibility = View.GONE
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 365f) {
            binding.optionSecond.visibility = View.GONE
            binding.fifthGroup.visibility = View.GONE
            binding.fourthGroup.visibility = View.GONE
            binding.thirdGroup.visibility = View.GONE
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 180f) {
            binding.optionSecond.visibility = View.GONE
            binding.fifthGroup.visibility = View.GONE
            binding.fourthGroup.visibility = View.GONE
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 90f) {
            binding.optionSecond.visibility = View.GONE
            binding.fifthGroup.visibility = View.GONE
        } else if (abs(indChartsHelper.daysBetween(endDateCal, currentCal)) > 30f) {
            binding.optionSecond.visibility = View.GONE
        }
    }

    fun setEndDate(endDate: Calendar) {
        // The Calendar's time is copied into a Date, so later changes to the Calendar are not
        // seen.
        this.endDate = endDate.time
        updateButtonsForEndDate()

    }

    fun setEndDate(endDate: String) {
        this.endDate = parseDate(endDate, null)
        updateButtonsForEndDate()
    }

    fun setStartDate(startDate: String) {
        // Only the start check runs, against the endDate held at that moment, so the order of
        // setter calls changes which span is measured.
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
        // Doesn't depend on the stored dates: the date one year before now, formatted by
        // formatDate.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return calendar.time.formatDate()
    }
}

// The bar's names for the binding's period buttons, by the thresholds above: third is one year,
// fourth six months, fifth three months and sixth three years.
private val RadioSelectionBinding.thirdGroup get() = optionThird
/**
 * As private top-level extensions, these names are visible only inside this file.
 */
private val RadioSelectionBinding.fourthGroup get() = optionFourth
private val RadioSelectionBinding.fifthGroup get() = optionFifth
private val RadioSelectionBinding.sixthGroup get() = optionSixth
