/*
 * Shows the detail screen for one IPO. It takes a slug from the launching intent, or from a view
 * deep link, and builds an IpoViewModel through a factory. It then renders each ProposalUiState
 * the view model emits. Success data is an IpoDetailState, which the companion's handleState maps
 * onto header text, insight chips, the call-to-action button or a bottom sheet. A calendar-event
 * state first requests calendar permissions, and insertCalendarEvent then picks a visible
 * calendar, skips duplicates and adds an event with a reminder.
 */
package feature.whatsnew.ui.ipo

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.common.extensions.inflate
import app.core.common.extensions.toast
import com.raltanex.core.state.ProposalUiState
import app.actions.BaseActivity
import com.karumi.dexter.Dexter
import feature.whatsnew.R
import feature.whatsnew.sheets.AnalysisBottomSheet
import feature.whatsnew.sheets.IpoView
import feature.whatsnew.sheets.WealthManagerSheet
import feature.whatsnew.ui.ipo.overview.OverviewFragment
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_ipo.*
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.IpoDetailsFragment

class IpoActivity : BaseActivity(), IpoView {

    lateinit var viewModel: IpoViewModel
    lateinit var ipoPagerAdapter: IpoViewPagerAdapter

    override fun initViewModel() {
        // Falls back to an empty slug when the extra is absent, and a deep link below may override
        // it.
        var slug = intent.getStringExtra("slug") ?: ""
        val action = intent.action
        val data = intent.dataString
        // Deep links carry the slug as the second path segment
        if (Intent.ACTION_VIEW == action && data != null && data.isNotEmpty()) {
            val httpUrl = data.toHttpUrlOrNull()
            // Needs more than one segment. For a path like /ipo/abc the segments are [ipo, abc],
            // so the slug becomes abc. A malformed or non-http(s) link gives a null url, and a
            // one-segment path keeps the earlier slug.
            if (httpUrl != null && httpUrl.pathSegments.size > 1) {
                slug = httpUrl.pathSegments[1]
            }
        }
        // The factory receives the slug and application. On recreation the provider returns the
        // existing view model for this activity instead of building a new one.
        viewModel =
            ViewModelProvider(this, SearchFdsState(slug, application)).get(IpoViewModel::class.java)
        // Loading shows progress and Error hides it and shows the message, while Success hides
        // progress inside handleState. Success data is cast to IpoDetailState, so any other
        // payload type throws ClassCastException.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is ProposalUiState.Loading -> {
                    showProgress()
                }
                is ProposalUiState.Error -> {
                    hideProgress()
                    showError(state.message)
                }
                is ProposalUiState.Success -> {
                    handleState(this, state.data as IpoDetailState)
                }
            }
        })
    }

    companion object {
        /**
         * Reached after handleState has requested calendar read and write permissions. It prefers
         * the visible primary calendar with the lowest id, otherwise the first visible calendar.
         */
        fun insertCalendarEvent(activity: IpoActivity, ipoEvent: IpoDetailState.CreateCalendarEvent) {
            val mProjection = arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
            )
            var cursor: Cursor? = activity.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI, mProjection,
                CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1", null,
                CalendarContract.Calendars._ID + " ASC"
            )
            // Only an empty, non-null cursor triggers the wider query. A null cursor skips it and
            // leaves no calendar id.
            if (cursor != null && cursor.count <= 0) {
                cursor.close()
                cursor = activity.contentResolver.query(
                    CalendarContract.Calendars.CONTENT_URI, mProjection,
                    CalendarContract.Calendars.VISIBLE + " = 1",
                    null,
                    CalendarContract.Calendars._ID + " ASC"
                )
            }
            var calendarID: Long? = null
            // Reads the row with the lowest id, so a row whose id is "3" gives calendarID 3L. The
            // cursor is closed on both branches.
            if (cursor != null && cursor.moveToFirst()) {
                val calName: String = cursor.getString(cursor.getColumnIndex(mProjection[1]))
                val calId: String = cursor.getString(cursor.getColumnIndex(mProjection[0]))
                n6.a.a.c.a("Calendar name = $calName Calendar ID = $calId")
                cursor.close()
                calendarID = calId.toLong()
            } else {
                cursor?.close()
            }
            var alreadyExists: Boolean
            val eventName = "title"
            // Matches an existing event by exact start time, end time and title, with the title
            // bound through the selection argument.
            var where =
                ("(( " + CalendarContract.Events.DTSTART
                        + " = " + ipoEvent.start + " ) AND ( "
                        + CalendarContract.Events.DTEND + " = " + ipoEvent.end
                        + " ) AND ( " + CalendarContract.Events.TITLE + " = ? ))")
            var calCursor: Cursor? = null
            try {
                calCursor = activity.contentResolver.query(
                    CalendarContract.Events.CONTENT_URI, arrayOf(
                        eventName
                    ), where, arrayOf(ipoEvent.title), null
                )
                // Any returned row counts as a duplicate. A failed query counts as no duplicate,
                // so insertion can still go ahead.
                alreadyExists = calCursor != null && calCursor.count > 0
            } catch (e: Throwable) {
                alreadyExists = false
            } finally {
                calCursor?.close()
            }
            // When no calendar was found and no duplicate exists, nothing is inserted and no
            // message is shown.
            if (alreadyExists) {
                activity.toast("Reminder already exists in your google calendar for the IPO")
            } else if (calendarID != null) {
                val values = ContentValues()
                values.put(CalendarContract.Events.DTSTART, ipoEvent.start)
                values.put(CalendarContract.Events.DTEND, ipoEvent.end)
                values.put(CalendarContract.Events.TITLE, ipoEvent.title)
                values.put(CalendarContract.Events.CALENDAR_ID, calendarID)
                val zone = TimeZone.getDefault()
                values.put(CalendarContract.Events.EVENT_TIMEZONE, zone.id)
                val eventUri = activity.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                // The new event's id is the last path segment of the returned uri. A null uri
                // gives 0, which skips both the reminder and the success toast.
                val eventID = eventUri?.lastPathSegment?.toLong() ?: 0L
                if (eventID > 0) {
                    val reminders = ContentValues()
                    reminders.put(CalendarContract.Reminders.EVENT_ID, eventID)
                    reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_DEFAULT)
                    reminders.put(CalendarContract.Reminders.MINUTES, -1)
                    activity.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders)
                    activity.toast("Reminder created in your Google Calendar for the IPO")
                }
            }
        }

        /**
         * Called only for Success states. It hides progress first, then each IpoDetailState
         * subtype updates one part of the screen.
         */
        private fun handleState(activity: IpoActivity, state: IpoDetailState) {
            activity.hideProgress()
            when (state) {
                is IpoDetailState.Title -> {
                    activity.fundName.text = state.title
                    activity.toolbarText.text = state.title
                    // Clears old chips so that a repeated Title state replaces them rather than
                    // appending to them.
                    activity.insightChips1.removeAllViews()
                    for (text in state.insights) {
                        val insightChip = activity.insightChips1.inflate(R.layout.layout_chip)
                        val chipText = insightChip.findViewById<TextView>(R.id.chipText)
                        chipText.setTextColor(Color.WHITE)
                        chipText.setBackgroundResource(R.drawable.chip_darker_background)
                        chipText.text = text
                        activity.insightChips1.addView(insightChip)
                    }
                }
                is IpoDetailState.CtaButton -> {
                    val button = activity.investNowButtonIpo
                    button.visibility = View.VISIBLE
                    button.text = state.text
                    button.isEnabled = state.enabled
                    // Disabled buttons are drawn at 60 percent opacity.
                    button.alpha = if (!state.enabled) 0.6F else 1F
                }
                is IpoDetailState.WealthManager -> {
                    // Each sheet gets its data through its arguments and is shown with its class's
                    // simple name as the fragment tag.
                    WealthManagerSheet().apply {
                        arguments = Bundle().apply {
                            putLong("amount", state.amount)
                            putString("wealthManagerName", state.name)
                            putString("wealthManagerImage", state.image)
                            putString("wealthManagerDesignation", state.designation)
                        }
                    }.show(activity.supportFragmentManager, WealthManagerSheet::class.java.simpleName)
                }
                is IpoDetailState.ToastMessage -> {
                    activity.showLongToast(null)
                }
                is IpoDetailState.AnalysisDetail -> {
                    val description = state.description
                    AnalysisBottomSheet().apply {
                        arguments = Bundle().apply {
                            putString("description", description)
                        }
                    }.show(activity.supportFragmentManager, AnalysisBottomSheet::class.java.simpleName)
                }
                is IpoDetailState.InvestmentLimits -> {
                    InvestmentLimitsSheet().apply {
                        arguments = Bundle().apply {
                            putLong("minInvestment", state.min)
                            putLong("maxInvestment", state.max)
                            putLong("stepSize", state.step)
                        }
                    }.show(activity.supportFragmentManager, InvestmentLimitsSheet::class.java.simpleName)
                }
                is IpoDetailState.CreateCalendarEvent -> {
                    // The permission outcome is handled by the listener, which is given the
                    // activity and this event state.
                    Dexter.withActivity(activity)
                        .withPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .withListener(CalendarPermissionListener(activity, state)).check()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipo)
        investNowButtonIpo.setOnClickListener(DebouncedClickListener(500L, 500L, this))

        setSupportActionBar(portfolioToolbar)
        portfolioToolbar.setNavigationOnClickListener(NavigationClickListener(this))
        portfolioAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // The adapter works on the activity's support fragment manager and resumes only the
        // visible page. The tabs take their labels from getPageTitle.
        ipoPagerAdapter = IpoViewPagerAdapter()
        ipoPager.adapter = ipoPagerAdapter
        tabs.setupWithViewPager(ipoPager)
    }

    override fun amountSelected(amount: Long) {
        // Amount selection runs only when the loaded data's transaction route is fresh_sales, and
        // a null anywhere in that chain skips it. The work runs in viewModelScope, so it is
        // cancelled when the view model is cleared. Since viewModel is lateinit, this needs
        // initViewModel to have run first.
        if (viewModel.ipoData?.ipo?.ctaConfig?.txnVia == "fresh_sales") {
            viewModel.viewModelScope.launch { selectAmount(viewModel, amount) }
        }
    }

    inner class IpoViewPagerAdapter : FragmentStatePagerAdapter(
        supportFragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Holds the live fragment for each position. instantiateItem adds it and destroyItem
         * removes it.
         */
        private val fragments = SparseArray<Fragment>()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            fragments.remove(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        /**
         * Position 0 is the overview. Every other position, which is only 1 given getCount, is the
         * details fragment.
         */
        override fun getItem(position: Int): Fragment {
            var fragment = when (position) {
                0 -> {
                    OverviewFragment()
                }
                else -> {
                    IpoDetailsFragment()
                }
            }
            return fragment
        }

        override fun getCount(): Int = 2
        /**
         * The titles follow the same split as getItem, with 0 as Overview and any other position
         * as Details.
         */
        override fun getPageTitle(position: Int): CharSequence = if (position != 0) "Details" else "Overview"
    }
}
