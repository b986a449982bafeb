/*
 * Lets the user edit an existing goal by reading it from the launching intent, building an
 * EditGoalViewModel for it and rendering that view model's LiveData. Input flows one way: lump-sum
 * and SIP amounts, month, year or retirement-age choices, the CTA tap and reset requests go to
 * view model methods, and the view model answers through goalData, projections, title and
 * resetDialog, which redraw the screen. The small nested listener and supplier classes each hold a
 * kind code or an activity reference and route to one view model call or one picker. In onCreate
 * the goal must be read before goalType and the factory use it.
 */
package com.raltanex.android.ui.goals.edit

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.android.App
import com.raltanex.android.R
import com.raltanex.android.model.goal.Goal
import com.raltanex.android.ui.BaseFlowActivity
import com.raltanex.android.ui.goals.newgoal.data.GoalConstants
import com.raltanex.common.ui.dialog.ConfirmationDialogs
import com.raltanex.core.utils.AmountUtils
import com.raltanex.core.utils.DateUtils
import com.raltanex.core.views.RupeeInput
import com.rengwuxian.materialedittext.MaterialEditText

import java.util.Calendar

class EditGoalActivity : BaseFlowActivity() {

    override val menu: Int
        get() = R.menu.menu_reset

    private lateinit var viewModel: EditGoalViewModel
    private lateinit var goal: Goal
    /**
     * Holds the goal's type code, defaulting to 1 when the goal has none; 4 switches the year
     * picker to ages and hides the month field.
     */
    private var goalType: Int = -1

    /**
     * Built once on first access and then cached, so the year list stays fixed for the life of
     * this activity even if the calendar year changes while it is open.
     */
    private val listOfYears by lazy(YearListSupplier.yearsFromNow)

    private val retirementAgeList by lazy(YearListSupplier.yearsFromDob)

    /**
     * Implements a no-argument function type so an instance can be passed straight to lazy; the
     * private constructor leaves the two companion instances as the only kinds, 0 for calendar
     * years and 1 for ages.
     */
    private class YearListSupplier private constructor(val kind: Int) : () -> List<String> {
        companion object {
            val yearsFromNow = YearListSupplier(0)

            val yearsFromDob = YearListSupplier(1)
        }

        override operator fun invoke(): List<String> = when(kind) {
            0 -> {
                val startingYear = Calendar.getInstance().get(Calendar.YEAR)
                // Gives GoalConstants.yearsAhead consecutive years starting at the current one, so
                // the current year Y yields Y, Y+1 and so on up to Y+yearsAhead-1.
                List(GoalConstants.yearsAhead) {
                    (startingYear + it).toString()
                }
            }
            else -> {
                // A missing profile, a missing date of birth or an unparsable date all fall back
                // to an age of 18.
                val dob = App.instance.profileAdvanced()?.dob
                val dobDate = if(dob == null) null else DateUtils.parseDate(dob)
                val dcp = dobDate?.let {
                    val instance = Calendar.getInstance().apply {
                        time = it
                    }
                    AmountUtils.ageFrom(instance)
                } ?: 18

                // ages from the next year of age up to 85
                val deathAge = 85 - dcp
                // For a current age of 30, deathAge is 55 and the list runs "31" to "85"; with the
                // fallback age of 18 it runs "19" to "85".
                List(deathAge) {
                    (dcp + 1 + it).toString()
                }
            }
        }
    }

    /**
     * Kind 0 sends amounts to the lump-sum handler and any other kind to the SIP handler;
     * viewModel is read on each call, so it must be assigned before the first amount change
     * arrives.
     */
    private class AmountChangeListener(private val kind: Int, val activity: EditGoalActivity) : (Long) -> Unit {
        override fun invoke(amount: Long) {
            when(kind) {
                0 -> activity.viewModel.onLumpSumChanged(amount)
                else -> activity.viewModel.onSipChanged(amount)
            }
        }
    }

    /**
     * Each debounced single click opens the month list dialog.
     */
    private class MonthPickerClickListener(
            interval: Long,
            doubleClickTolerance: Long,
            val activity: EditGoalActivity): ViewClickListener(interval, doubleClickTolerance) {

        override fun singleClickPerformed() {
            activity.showMonthPickerDialog()
        }
    }

    private class YearPickerClickListener(
            interval: Long,
            doubleClickTolerance: Long,
            val activity: EditGoalActivity): ViewClickListener(interval, doubleClickTolerance) {

        /**
         * Goal type 4 shows ages instead of calendar years, matching the hidden month field in
         * setGoalData.
         */
        override fun singleClickPerformed() {
            when(activity.goalType) {
                4 -> activity.showRetirementAgePicker()
                else -> activity.showYearPickerDialog()
            }
        }
    }

    private class CtaClickListener(
            interval: Long,
            doubleClickTolerance: Long,
            val activity: EditGoalActivity): ViewClickListener(interval, doubleClickTolerance) {

        override fun singleClickPerformed() = activity.viewModel.onCtaClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_goals)

        val toolbar = findViewById<Toolbar>(R.id.editGoalToolbar)
        toolbar.title = "Edit Goal Details"

        findViewById<CollapsingToolbarLayout>(R.id.editGoalCollapsingToolbar).title = "Edit Goal Details"

        var shouldShowTitle = true
        // Threshold in pixels for deciding the app bar counts as collapsed.
        val toolbarContainerPadding = AmountUtils.dpToPx(24F, this)

        setSupportActionBar(findViewById(R.id.editGoalToolbar))
        // verticalOffset is 0 when fully expanded and grows negative while collapsing; with a 400
        // px scroll range and a 72 px threshold, the title appears once the offset reaches -328.
        findViewById<AppBarLayout>(R.id.editGoalAppBar)
                .addOnOffsetChangedListener(
                        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                            // the toolbar shows its title only while the app bar is collapsed
                            val collapsed = appBarLayout.totalScrollRange + verticalOffset <= toolbarContainerPadding
                            // Only writes the title when the collapsed state flips, not on every
                            // scroll offset.
                            if(collapsed != shouldShowTitle) {
                                shouldShowTitle = collapsed
                                findViewById<Toolbar>(R.id.editGoalToolbar).title = if(collapsed) "Edit Goal Details" else ""
                            }
                        }
                )

        setLightStatusBar()

        // The activity needs this extra: if it is absent, goal stays uninitialized and reading it
        // on the next step throws.
        if(intent.getParcelableExtra<Goal?>("key_bundle_goal") != null) {
            goal = intent.getParcelableExtra<Goal>("key_bundle_goal")!!
        }

        goalType = goal.data.type ?: 1

        findViewById<RupeeInput>(R.id.editGoalLumpSum).showLabel = true
        findViewById<RupeeInput>(R.id.editGoalSip).showLabel = true

        // The factory passes the goal's data and the App to the view model; ViewModelProvider
        // returns the same instance across configuration changes of this activity.
        val factory = EditGoalViewModelFactory(goal.data, application as App)
        viewModel = ViewModelProvider(this, factory).get(EditGoalViewModel::class.java)

        // Observers are tied to this activity's lifecycle, so they only deliver while it is
        // started and are removed when it is destroyed.
        viewModel.goalData.observe(this, Observer(this::setGoalData))
        viewModel.projections.observe(this, Observer(this::setProjections))
        viewModel.title.observe(this, Observer {
            title = it
        })
        // The view model can ask for the same reset confirmation that the menu item shows; either
        // path ends in onResetRequested.
        viewModel.resetDialog.observe(this, Observer { showResetConfirmationDialog() })

        findViewById<RupeeInput>(R.id.editGoalLumpSum).setOnAmountChangeListener(
                AmountChangeListener(0, this)
        )

        findViewById<RupeeInput>(R.id.editGoalSip).setOnAmountChangeListener(
                AmountChangeListener(1, this)
        )

        // The month and year fields act as buttons that open list dialogs rather than accepting
        // typed text.
        findViewById<MaterialEditText>(R.id.editGoalsMonth).setOnClickListener(
                MonthPickerClickListener(
                        MONTH_YEAR_PICKER_DEBOUNCE,
                        MONTH_YEAR_PICKER_DEBOUNCE,
                        this
                )
        )

        findViewById<MaterialEditText>(R.id.editGoalsYear).setOnClickListener(
                YearPickerClickListener(
                        MONTH_YEAR_PICKER_DEBOUNCE,
                        MONTH_YEAR_PICKER_DEBOUNCE,
                        this
                )
        )

        findViewById<Button>(R.id.editGoalsCta).setOnClickListener(
                CtaClickListener(
                        DEFAULT_DOUBLE_CLICK_DEBOUNCE,
                        DEFAULT_DOUBLE_CLICK_DEBOUNCE,
                        this
                )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item only opens the confirmation; the reset itself waits for the user to
        // confirm, and super still runs for every item.
        if(item.itemId == R.id.menuItemReset) {
            ConfirmationDialogs.showResetConfirmation(this) {
                viewModel.onResetRequested()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setGoalData(data: EditGoalData) {
        findViewById<TextView>(R.id.editGoalName).text = data.name

        findViewById<RupeeInput>(R.id.editGoalLumpSum).setLabel(data.lumpSum.label)
        findViewById<RupeeInput>(R.id.editGoalLumpSum).setAmount(data.lumpSum.amount)

        // A null SIP hides its input entirely, so goals without a monthly amount show only the
        // lump sum.
        if(data.sip != null) {
            findViewById<RupeeInput>(R.id.editGoalSip).setAmount(data.sip.amount)
            findViewById<RupeeInput>(R.id.editGoalSip).setLabel(data.sip.label)

            findViewById<RupeeInput>(R.id.editGoalSip).visibility = View.VISIBLE
        } else findViewById<RupeeInput>(R.id.editGoalSip).visibility = View.GONE

        // A null date hides the label, month and year fields together.
        data.date.let { date ->
            if(date != null) {
                findViewById<AppCompatTextView>(R.id.monthPickerTvLabelPickAMonth).let {
                    it.visibility = View.VISIBLE
                    it.text = date.label
                }

                findViewById<MaterialEditText>(R.id.editGoalsYear).let {
                    it.setText(date.year.toInt().toString())
                    it.visibility = View.VISIBLE
                }

                // goal type 4 picks only a year, so the month field stays hidden
                if(goalType == 4) {
                    findViewById<MaterialEditText>(R.id.editGoalsMonth).visibility = View.GONE
                } else {
                    findViewById<MaterialEditText>(R.id.editGoalsMonth).let {
                        it.visibility = View.VISIBLE
                        // date.month is used as a zero-based index into monthNames, the same index
                        // the month picker sends back.
                        it.setText(GoalConstants.monthNames[date.month])
                    }
                }
            } else {
                findViewById<AppCompatTextView>(R.id.monthPickerTvLabelPickAMonth).let {
                    it.visibility = View.GONE
                }
                findViewById<MaterialEditText>(R.id.editGoalsMonth).let {
                    it.visibility = View.GONE
                }
                findViewById<MaterialEditText>(R.id.editGoalsYear).let {
                    it.visibility = View.GONE
                }
            }
        }
    }

    private fun setProjections(data: EditGoalProjections) {
        // Each nullable projection field shows its view with the value when present and hides it
        // when null.
        data.targetTitle?.also {
            findViewById<TextView>(R.id.editGoalsTvTargetTitle).let {
                it.text = data.targetTitle
                it.visibility = View.VISIBLE
            }
        } ?: findViewById<TextView>(R.id.editGoalsTvTargetTitle).let {
            it.visibility = View.GONE
        }

        data.targetValue?.also { value ->
            findViewById<TextView>(R.id.editGoalsTvTargetValue).let {
                it.text = value
                it.visibility = View.VISIBLE
            }
        } ?: findViewById<TextView>(R.id.editGoalsTvTargetValue).let {
            it.visibility = View.GONE
        }

        data.reviewTax?.also { notice ->
            findViewById<TextView>(R.id.editGoalsReviewTax).let {
                it.text = notice
                it.visibility = View.VISIBLE
            }
        } ?: findViewById<TextView>(R.id.editGoalsReviewTax).let {
            it.visibility = View.GONE
        }

        data.needToInvest?.also { amount ->
            val text = getString(R.string.new_goal_need_to_invest, AmountUtils.shortRupeeString(amount))
            findViewById<TextView>(R.id.editGoalsTvNeedToInvest).let {
                it.visibility = View.VISIBLE
                // enlarge everything after the closing bracket
                val start = text.indexOf(")") + 1
                val final = text.length
                it.text = SpannableStringBuilder(text).apply {
                    setSpan(RelativeSizeSpan(1.3F), start, final, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        } ?: findViewById<TextView>(R.id.editGoalsTvNeedToInvest).let { it.visibility = View.GONE }
    }

    private fun showResetConfirmationDialog() {
        ConfirmationDialogs.showResetConfirmation(this) {
            viewModel.onResetRequested()
        }
    }

    /**
     * The tapped position, not the month name, is passed on, so 0 means the first entry of
     * monthNames.
     */
    private fun showMonthPickerDialog() {
        val months = GoalConstants.monthNames
        AlertDialog.Builder(this)
                .setItems(months.toTypedArray()) { _, which ->
                    viewModel.onGoalDuringMonthChanged(which)
                }
                .show()
    }

    /**
     * The chosen age string is passed as shown, for example "60", taken from the cached list.
     */
    private fun showRetirementAgePicker() {
        val ages = retirementAgeList
        AlertDialog.Builder(this)
                .setItems(ages.toTypedArray()) { _, which ->
                    viewModel.onRetirementAgeChanged(ages[which])
                }
                .show()
    }

    /**
     * The selected year is sent as its text, for example the first entry being the current year.
     */
    private fun showYearPickerDialog() {
        val years = listOfYears
        AlertDialog.Builder(this)
                .setItems(years.toTypedArray()) { _, which ->
                    viewModel.onGoalDuringYearChanged(years[which])
                }
                .show()
    }

    companion object {
        /**
         * Both values are passed as the interval and the double-click tolerance of the picker and
         * CTA listeners.
         */
        private const val MONTH_YEAR_PICKER_DEBOUNCE = 500L

        private const val DEFAULT_DOUBLE_CLICK_DEBOUNCE = 500L
    }
}
