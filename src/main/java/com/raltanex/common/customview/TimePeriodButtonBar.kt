/*
 * Trims a row of chart period buttons (1M, 3M, 6M, 1Y, 3Y, 5Y, Max) to those that fit a data
 * series, and checks the one matching a requested range. Setting the start date hides periods
 * longer than the start-to-end span; setting the end date hides short periods once the end lies
 * far before today. Both checks only ever set buttons to GONE and nothing here restores them, so
 * hidden buttons stay hidden across later calls. selectButtonForRange reads that visibility, so it
 * should run after the dates are set.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import chart.ChartStyler as IndChartsHelper
import databinding.LayoutTimeButtonBarBinding
import dates.parseDate
import dates.toDate
import `in`.raltanex.R
import app.home.views.TimePeriodRadioListener
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class TimePeriodButtonBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object Companion {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both dates default to the construction time, and a null date is likewise read as now by the
     * hide checks.
     */
    internal var startDate: Date? = Date()
    private var endDate: Date? = Date()
    var onPeriodSelected: ((String) -> Unit)? = null
    private lateinit var view: LayoutTimeButtonBarBinding

    private val indChartsHelper by lazy {
        IndChartsHelper()
    }

    /**
     * The binding is inflated detached and added by hand; its root carries the checked-change
     * listener, which is given the bar itself.
     */
    init {
        val radioGroupListener = TimePeriodRadioListener(this)
        view = LayoutTimeButtonBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        view.root.setOnCheckedChangeListener(radioGroupListener)
        addView(view.root)
    }

    // Hides the periods that are longer than the span between the start and end dates.
    fun hideUnavailableButtons() {
        val endCalendar = Calendar.getInstance()
        endDate?.let { endCalendar.time = it }

        val startCalendar = Calendar.getInstance()
        startDate?.let { startCalendar.time = it }

        // Thresholds on the absolute day span give these hidden sets: under 90 hides 3M, 6M, 1Y,
        // 3Y, 5Y; 90 to 180 hides 6M, 1Y, 3Y, 5Y; 180 to 365 hides 1Y, 3Y, 5Y; 365 to 1095 hides
        // 3Y and 5Y; 1095 to 1825 hides 5Y; 1825 or more hides none. 1M and Max are never hidden
        // here. Example: a 120-day span keeps only 1M, 3M and Max.
        if (abs(indChartsHelper.run {
                daysBetween(
                    startCalendar, endCalendar
                )
            }) < 365f) {
            if (abs(indChartsHelper.run {
                    daysBetween(
                        startCalendar, endCalendar
                    )
                }) < 90f) {
                view.buttonThreeMonth.visibility = View.GONE
                view.buttonSixMonth.visibility = View.GONE
            } else if (abs(indChartsHelper.run {
                    daysBetween(
                        startCalendar, endCalendar
                    )
                }) < 180f) {
                view.buttonSixMonth.visibility = View.GONE
            }
            view.buttonOneYear.visibility = View.GONE
            view.buttonThreeYear.visibility = View.GONE
            view.buttonFiveYear.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    startCalendar, endCalendar
                )
            }) < 1095f) {
            view.buttonThreeYear.visibility = View.GONE
            view.buttonFiveYear.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    startCalendar, endCalendar
                )
            }) < 1825f) {
            view.buttonFiveYear.visibility = View.GONE
        }
    }

    // Checks the button matching the given range, falling back to "max" when that button is hidden.
    fun selectButtonForRange(daysBetween: Float) {

        // Each branch measures a real calendar span back from today, so month and leap-year
        // lengths count, and picks the next longer button: above 5 years gives Max, above 3 years
        // 5Y, above 1 year 3Y, above 6 months 1Y, above 3 months 6M, above 1 month 3M, otherwise
        // 1M. Comparisons are strict, so a range equal to a threshold falls into the shorter
        // bucket. Example: 200 days is above six months but not a year, so 1Y is checked.
        if (abs(daysBetween) > abs(
                indChartsHelper.daysBetween(
                    Calendar.getInstance().apply {
                        add(Calendar.YEAR, -5)
                    }, Calendar.getInstance()
                )
            )
        ) {
            view.buttonMax.isChecked = true
        } else if (abs(daysBetween) > abs(
                indChartsHelper.daysBetween(
                    Calendar.getInstance().apply {
                        add(Calendar.YEAR, -3)
                    },
                    Calendar.getInstance()
                )
            )
        ) {
            // A chosen button that an earlier hide check removed is replaced by Max, not by a
            // neighbouring period.
            if (view.buttonFiveYear.visibility == View.VISIBLE) {
                view.buttonFiveYear.isChecked = true
            } else {
                view.buttonMax.isChecked = true
            }
        } else if (abs(daysBetween) > abs(
                indChartsHelper.daysBetween(
                    Calendar.getInstance().apply {
                        add(Calendar.YEAR, -1)
                    }, Calendar.getInstance()
                )
            )
        ) {
            if (view.buttonThreeYear.visibility == View.VISIBLE) {
                view.buttonThreeYear.isChecked = true
            } else {
                view.buttonMax.isChecked = true
            }
        } else if (abs(daysBetween) > abs(
                indChartsHelper.daysBetween(
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, -6)
                    }, Calendar.getInstance()
                )
            )
        ) {
            if (view.buttonOneYear.visibility == View.VISIBLE) {
                view.buttonOneYear.isChecked = true
            } else {
                view.buttonMax.isChecked = true
            }
        } else if (abs(daysBetween) > abs(
                indChartsHelper.daysBetween(
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, -3)
                    },
                    Calendar.getInstance()
                )
            )
        ) {
            if (view.buttonSixMonth.visibility == View.VISIBLE) {
                view.buttonSixMonth.isChecked = true
            } else {
                view.buttonMax.isChecked = true
            }
        } else if (abs(daysBetween) > abs(
                indChartsHelper.daysBetween(
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, -1)
                    },
                    Calendar.getInstance()
                )
            )
        ) {
            if (view.buttonThreeMonth.visibility == View.VISIBLE) {
                view.buttonThreeMonth.isChecked = true
            } else {
                view.buttonMax.isChecked = true
            }
        } else {
            if (view.buttonOneMonth.visibility == View.VISIBLE) {
                view.buttonOneMonth.isChecked = true
            } else {
                view.buttonMax.isChecked = true
            }
        }
    }

    // Hides the short periods when the end date lies far back from today.
    fun hideButtonsBeyondRange() {
        val endCalendar = Calendar.getInstance()
        endDate?.let { endCalendar.time = it }

        val todayCalendar = Calendar.getInstance()
        // Uses the distance from the end date to today: over 1825 days hides every period but Max,
        // over 1095 hides 1M through 3Y, over 365 hides 1M through 1Y, over 180 hides 1M through
        // 6M, over 90 hides 1M and 3M, over 30 hides 1M. Example: an end date 400 days ago leaves
        // 3Y, 5Y and Max.
        if (abs(
                indChartsHelper.run {
                    daysBetween(
                        endCalendar, todayCalendar
                    )
                }
            ) > 1825f
        ) {
            view.buttonOneMonth.visibility = View.GONE
            view.buttonThreeMonth.visibility = View.GONE
            view.buttonSixMonth.visibility = View.GONE
            view.buttonOneYear.visibility = View.GONE
            view.buttonThreeYear.visibility = View.GONE
            view.buttonFiveYear.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    endCalendar, todayCalendar
                )
            }) > 1095f
        ) {
            view.buttonOneMonth.visibility = View.GONE
            view.buttonThreeMonth.visibility = View.GONE
            view.buttonSixMonth.visibility = View.GONE
            view.buttonOneYear.visibility = View.GONE
            view.buttonThreeYear.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    endCalendar, todayCalendar
                )
            }) > 365f
        ) {
            view.buttonOneMonth.visibility = View.GONE
            view.buttonThreeMonth.visibility = View.GONE
            view.buttonSixMonth.visibility = View.GONE
            view.buttonOneYear.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    endCalendar, todayCalendar
                )
            }) > 180f
        ) {
            view.buttonOneMonth.visibility = View.GONE
            view.buttonThreeMonth.visibility = View.GONE
            view.buttonSixMonth.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    endCalendar, todayCalendar
                )
            }) > 90f
        ) {
            view.buttonOneMonth.visibility = View.GONE
            view.buttonThreeMonth.visibility = View.GONE
        } else if (abs(indChartsHelper.run {
                daysBetween(
                    endCalendar, todayCalendar
                )
            }) > 30f
        ) {
            view.buttonOneMonth.visibility = View.GONE
        }
    }

    /**
     * Parsing goes through parseDate with a null argument; a null result makes the checks treat
     * the end as today. Each setter runs only its own hide check, so both a start and an end
     * setter must be called for both trims to apply.
     */
    fun setEndDate(endDate: String) {
        this.endDate = endDate.parseDate(null)
        hideButtonsBeyondRange()
    }

    fun setStartDate(startDate: String) {
        this.startDate = startDate.parseDate(null)
        hideUnavailableButtons()
    }

    /**
     * The Double becomes a date through toDate, so its units are whatever that extension expects.
     */
    fun setEndDate(date: Double) {
        this.endDate = date.toDate()
        hideButtonsBeyondRange()
    }

    fun setStartDate(date: Double) {
        this.startDate = date.toDate()
        hideUnavailableButtons()
    }

    fun setEndDate(date: Calendar) {
        this.endDate = date.time
        hideButtonsBeyondRange()
    }
}
