/*
 * Shows a paged list of loan and credit-card entries for a slug taken from the launching intent or
 * from a family-dashboard deep link. onCreate resolves the slug, logs an analytics event, wires
 * the toolbar, adapter and paging scroll listener, then observes the view model's state. Each
 * emitted state goes through renderState, which appends to or clears the adapter's items, shows
 * the empty text, or sets the toolbar title.
 */
package ui.loansandcc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import app.core.analytics.events.util.AnalyticsHelper
import feature.ui.R
import kotlinx.android.synthetic.main.activity_loans_cc_list.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LoansAndCreditCardListActivity : BaseActivity() {

    private lateinit var adapter: LoansCcListAdapter
    private var pageSlug: String? = null
    private val memberIDs: Array<String>? by lazy { intent.getStringArrayExtra("memberIDs") }
    private val memberNames: Array<String>? by lazy { intent.getStringArrayExtra("memberNames") }
    /**
     * The factory runs on first access, at the observe call ending onCreate, so it sees the
     * resolved slug; touching viewModel before that would build it with an empty slug.
     */
    private val viewModel: LoansFamilyDashboardViewModel by viewModels {
        LoansFamilyDashboardViewModelFactory(pageSlug.orEmpty(), memberIDs?.toList(), memberNames?.toList(), application)
    }

    override val lightStatusBar: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loans_cc_list)

        // Keeps an already-set slug, else takes the "slug" extra from createIntent, which a
        // matching deep link below still overrides.
        if (pageSlug == null) {
            pageSlug = intent.getStringExtra("slug")
        }

        val intentData = intent
        val action: String? = intentData.action
        val data: String? = intentData.dataString
        if (Intent.ACTION_VIEW == action && data?.isNotEmpty() == true) {
            val url = data.toHttpUrlOrNull()
            // The slug is the third path segment of a family-dashboard deep link
            if (url != null && url.pathSegments.size > 2) {
                val webUrl = url.pathSegments[0]
                // For a path like /family-dashboard/abc/loans the segments are [family-dashboard,
                // abc, loans], giving slug "loans"; any other first segment keeps the extra's
                // slug.
                if (webUrl == "family-dashboard") {
                    pageSlug = url.pathSegments[2]
                }
            }
        }

        AnalyticsHelper.trackEvent(this, "liabilities visited",
        *arrayOf(Pair("source", "FD_Networth_Screen"), Pair("type", pageSlug.orEmpty())))
        exploreToolbar.setNavigationOnClickListener(NavigationClickListener(this))
        adapter = LoansCcListAdapter()
        fdDetailList.layoutManager = LinearLayoutManager(this)
        fdDetailList.itemAnimator = null
        fdDetailList.adapter = adapter
        fdDetailList.addOnScrollListener(PagingScrollListener(this))
        viewModel.state.observe(this, Observer { renderState(it) })
    }

    override fun needFullScreen(): Boolean {
        return false
    }

    private fun renderState(state: LoansCcDetailState) {
        // Every state, even a title update, hides the progress indicator first.
        hideProgress()
        when (state) {
            is LoansCcDetailState.Title -> {
                toolbarText.text = state.message
            }
            is LoansCcDetailState.ItemsAdded -> {
                // New items go after the current last row, so with 10 shown and 5 added, positions
                // 10 to 14 are inserted.
                val count = adapter.itemCount
                adapter.items.addAll(state.items)
                adapter.notifyItemRangeInserted(count, state.items.size)
            }
            is LoansCcDetailState.ItemsCleared -> {
                // The count is read before clearing so the removal notice covers every row that
                // was shown.
                val count = adapter.itemCount
                adapter.items.clear()
                adapter.notifyItemRangeRemoved(0, count)
            }
            is LoansCcDetailState.Empty -> {
                emptyText.visibility = View.VISIBLE
                emptyText.text = null
                fdDetailList.visibility = View.GONE
            }
            is LoansCcDetailState.EmptyMessage -> {
                emptyText.visibility = View.VISIBLE
                emptyText.text = state.message
                fdDetailList.visibility = View.GONE
            }
        }
    }

    companion object {
        fun createIntent(
                context: Context,
                slug: String,
                memberIDs: Array<String>,
                memberNames: Array<String>
        ): Intent {
            // These keys must match the ones read in onCreate and by the memberIDs and memberNames
            // delegates.
            return Intent(context, LoansAndCreditCardListActivity::class.java)
                    .putExtra("slug", slug)
                    .putExtra("memberIDs", memberIDs)
                    .putExtra("memberNames", memberNames)
        }
    }
}
