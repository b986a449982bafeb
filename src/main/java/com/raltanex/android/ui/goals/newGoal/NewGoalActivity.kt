/*
 * Hosts the new-goal flow in one fragment container. On first creation it picks a goal type from a
 * deeplink path, then from an intent extra, and otherwise shows the goal-type chooser. createGoal
 * sends retirement and tax-saver types to the existing goal's detail screen when a stored id is
 * positive, and otherwise shows the setup fragment. The age and month-year picker callbacks then
 * swap in the goal form fragment. Detail-screen results clear the stored ids or close the
 * activity, and the back arrow follows the fragment back stack.
 */
package com.raltanex.android.ui.goals.newGoal

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltanex.android.App
import com.raltanex.android.R
import com.raltanex.android.ui.goals.details.GoalDetail
import app.actions.BaseActivity
import app.core.common.ui.FragmentUtils
import app.common.view.DebouncedClickListener
import app.core.feature.main.ui.goals.OnAgeSelected
import app.core.feature.main.ui.goals.form.GoalFormFragment
import app.core.feature.main.ui.goals.form.GoalSetupFragment
import app.core.feature.main.ui.goals.picker.MonthYearPickerFragment
import app.core.feature.main.ui.goals.type.GoalsAndInvestmentFragment
import app.tracking.analytics.events.util.AnalyticsUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import java.util.Calendar

class NewGoalActivity : BaseActivity(), OnAgeSelected, MonthYearPickerFragment.OnMonthYearSelected {

    override val lightStatusBar = true

    /**
     * Both ids are read from preferences once, when the activity is constructed; -1 is the
     * default, and any value above 0 makes createGoal open that goal's detail screen instead of a
     * new form.
     */
    private var taxSaverGoalId: Int = App.get().preferences.getInt("KEY_TAX_GOAL_ID", -1)
    private var retirementGoalId: Int =
        App.get().preferences.getInt("KEY_RETIREMENT_GOAL_ID", -1)

    /**
     * Only types 2 and 3 can redirect. For example, goalType 2 with retirementGoalId 17 starts the
     * detail screen for goal 17 with REQUEST_CODE_RETIREMENT and returns true, so the caller stops
     * there.
     */
    private fun openExistingGoalIfPresent(goalType: Int): Boolean {
        if (goalType == 2 && retirementGoalId > 0) {
            openGoalDetailScreen(retirementGoalId, REQUEST_CODE_RETIREMENT)
            return true
        }
        if (goalType == 3 && taxSaverGoalId > 0) {
            openGoalDetailScreen(taxSaverGoalId, REQUEST_CODE_TAX_SAVER)
            return true
        }

        return false
    }

    override fun onAgeSelected(age: Int, amount: Long) {
        n6.a.a.c.a("onAgeSelected  $age")

        // The age picker leads only to the retirement form: it passes the retirement title, -1 as
        // month, and the age in the position the other factory call below uses for year, with type
        // 2.
        FragmentUtils.showFragment(
            this,
            GoalFormFragment.factory.create(
                getString(R.string.new_goal_retirement),
                amount,
                -1,
                age,
                2
            ),
            R.id.newGoalFragmentHolder
        )
    }

    override fun onMonthYearSelected(
        prefill: String,
        monthlySip: Long,
        amount: Long,
        month: Int,
        year: Int,
        goalType: Int
    ) {
        // Custom, SIP and lumpsum goals also carry the monthly SIP
        if (goalType == 8 || goalType == 7 || goalType == 5) {
            // These three types get a hand-built argument bundle because the factory call below
            // takes no monthly SIP; the bundle keys have to match what GoalFormFragment reads.
            val frag = GoalFormFragment()
            frag.arguments = Bundle().apply {
                putString("prefill", prefill)
                putLong("monthly_sip", monthlySip)
                putLong("amount", amount)
                putInt("month", month)
                putInt("year", year)
                putInt("goal_type", goalType)
            }
            FragmentUtils.showFragment(this, frag, R.id.newGoalFragmentHolder)
        } else {
            FragmentUtils.showFragment(
                this,
                GoalFormFragment.factory.create(prefill, amount, month, year, goalType),
                R.id.newGoalFragmentHolder
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.goals_new)

        var oTypePrefill: Pair<Int, String>? = null

        // Routing runs only on first creation; after recreation the fragment manager restores the
        // fragment that was showing, and routing again would add a second one.
        if (savedInstanceState == null) {
            val intent = intent
            val action = intent.action
            val dataString = intent.dataString

            // Deeplinks pick the goal type from the third path segment
            if (action == Intent.ACTION_VIEW && !dataString.isNullOrEmpty()) {
                val intentUrl = dataString.toHttpUrlOrNull()

                // The elvis turns an unparsable URL into size 0, so it is skipped; a size above 2
                // also guarantees intentUrl is non-null for the !! below. A path like /a/b/sip
                // reads "sip" and gives type 7.
                if (intentUrl?.pathSegments?.size ?: 0 > 2) {
                    when (intentUrl!!.pathSegments[2]) {
                        "tax-saver" -> {
                            oTypePrefill = Pair(3, "Tax Saver")
                        }
                        "sip" -> {
                            oTypePrefill = Pair(7, "My SIP")
                        }
                        "lumpsum" -> {
                            oTypePrefill = Pair(8, "My Lumpsum")
                        }
                        "emergency-fund" -> {
                            oTypePrefill = Pair(4, "My Emergency Corpus")
                        }
                        "retirement" -> {
                            oTypePrefill = Pair(2, "Retirement")
                        }
                        "home" -> {
                            // Home and car share type 1 and differ only in the prefilled title.
                            oTypePrefill = Pair(1, "Home")
                        }
                        "car" -> {
                            oTypePrefill = Pair(1, "Car")
                        }
                        "custom-goal" -> {
                            // isSip is checked before isLumpsum, so a link with both set to true
                            // becomes a SIP goal.
                            oTypePrefill = when {
                                intentUrl.queryParameter("isSip") == "true" -> {
                                    Pair(7, "My SIP")
                                }
                                intentUrl.queryParameter("isLumpsum") == "true" -> {
                                    Pair(8, "My Lumpsum")
                                }
                                else -> {
                                    Pair(5, "Custom Goal")
                                }
                            }
                        }
                        else -> {
                            // An unknown third segment still opens a custom goal rather than the
                            // chooser.
                            oTypePrefill = Pair(5, "Custom Goal")
                        }
                    }
                }
            }

            if (oTypePrefill != null) {
                // The first screen is not added to the back stack, so pressing back from it
                // finishes the activity instead of leaving an empty container.
                createGoal(oTypePrefill.first, oTypePrefill.second, addToBackStack = false)
            } else {
                // Without a deeplink, the type comes from this extra; -1 means it is absent, and
                // the chooser is added as the root fragment.
                val goalType = intent.getIntExtra("key_intent_id_type", -1)
                if (goalType != -1) {
                    createGoal(goalType, addToBackStack = false)
                } else {
                    val fragment = GoalsAndInvestmentFragment()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.newGoalFragmentHolder, fragment, fragment.javaClass.simpleName)
                        .commit()
                }
            }
        }

        // Close and back both use a debounce delay of 500, so a fast double tap does not run the
        // action twice.
        findViewById<ImageView>(R.id.newGoalClose).setOnClickListener(
            CloseClickListener(
                500,
                500,
                this
            )
        )
        findViewById<ImageView>(R.id.newGoalBack).setOnClickListener(
            BackClickListener(
                500,
                500,
                this
            )
        )
    }

    /**
     * For type 3 the prefill argument is replaced by a financial-year label, so the "Tax Saver"
     * title from a deeplink is never shown.
     */
    fun createGoal(
        goalType: Int,
        prefill: String = "",
        addToBackStack: Boolean = true
    ) {
        if (openExistingGoalIfPresent(goalType)) {
            return
        }

        // Only SIP (7) and lumpsum (8) entries log a funnel event.
        if (goalType == 7) {
            AnalyticsUtils.logEvent(this, "SIP_Funnel_Entered")
        } else if (goalType == 8) {
            AnalyticsUtils.logEvent(this, "LS_Funnel_Entered")
        }

        if (goalType != 3) {
            FragmentUtils.showFragment(
                this,
                GoalSetupFragment.newInstance(prefill, goalType),
                R.id.newGoalFragmentHolder,
                addToBackStack = addToBackStack
            )
        } else if (!openExistingGoalIfPresent(3)) {
            // From April on, the financial year ends next calendar year
            val currentCalendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 3 is April. In May of year Y the label reads "Y -
            // Y+1"; in January of year Y it reads "Y-1 - Y".
            var financialYearEnd: Int = currentCalendar.get(Calendar.MONTH)
            if (financialYearEnd >= 3) {
                currentCalendar.add(Calendar.YEAR, 1)
            }
            financialYearEnd = currentCalendar.get(Calendar.YEAR)
            val year: String = "${financialYearEnd.minus(1)} - $financialYearEnd"
            FragmentUtils.showFragment(
                this,
                GoalSetupFragment.newInstance("Tax Saver $year", 3),
                R.id.newGoalFragmentHolder,
                addToBackStack = addToBackStack
            )
            findViewById<ImageView>(R.id.newGoalBack).visibility = View.VISIBLE
        }

        // The back arrow is shown once a setup fragment is on screen; when a stored goal
        // redirects, the method has already returned and the arrow stays as it was.
        findViewById<ImageView>(R.id.newGoalBack).visibility = View.VISIBLE

    }

    /**
     * The request code tells onActivityResult which stored goal id to clear.
     */
    fun openGoalDetailScreen(goalId: Int, requestCode: Int) {
        startActivityForResult(
            GoalDetail.createIntent(this, goalId, getUserTrackingSource()),
            requestCode
        )
    }

    /**
     * Broadcasts the refresh action locally so goal lists listening for it reload before this
     * screen closes.
     */
    fun refreshGoalsAndFinish() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_GOALS"))
        finish()
    }

    /**
     * Close finishes the activity whatever is on the back stack.
     */
    private class CloseClickListener(
        interval: Long,
        delay: Long,
        private val activity: NewGoalActivity
    ) : DebouncedClickListener(delay) {

        override fun onDebouncedClick(v: View) {
            activity.finish()
        }
    }

    /**
     * Back goes through onBackPressed rather than popping directly, so the arrow visibility update
     * in onBackPressed still runs.
     */
    private class BackClickListener(
        interval: Long,
        delay: Long,
        private val activity: NewGoalActivity
    ) : DebouncedClickListener(delay) {

        override fun onDebouncedClick(v: View) {
            activity.onBackPressed()
        }
    }

    /**
     * Returns an empty string both when the extra is missing and when it is present but null.
     */
    fun getUserTrackingSource(): String {
        return if (intent.hasExtra("source")) intent.getStringExtra("source") ?: "" else ""
    }

    companion object {
        const val REQUEST_CODE_TAX_SAVER = 1231
        const val REQUEST_CODE_RETIREMENT = 1232


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 942 clears the stored id of whichever goal the detail screen was opened for,
        // in memory and in preferences, so the next createGoal for that type shows a new setup
        // form. Result code 943 closes this activity.
        if (resultCode == 942) {
            if (requestCode == REQUEST_CODE_TAX_SAVER) {
                taxSaverGoalId = -1
                App.get().editor.putInt("KEY_TAX_GOAL_ID", taxSaverGoalId).apply()
            } else if (requestCode == REQUEST_CODE_RETIREMENT) {
                retirementGoalId = -1
                App.get().editor.putInt("KEY_RETIREMENT_GOAL_ID", retirementGoalId)
                    .apply()

            }
        } else if (resultCode == 943) {
            finish()
        }
    }



    /**
     * The arrow is updated after the pop. Backing out of a setup fragment that was pushed over the
     * chooser leaves a count of 0, so the arrow is hidden.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        findViewById<ImageView>(R.id.newGoalBack).visibility =
            if (supportFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
    }

}
