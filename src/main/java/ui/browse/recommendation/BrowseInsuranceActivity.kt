/*
 * Shows insurance plan recommendations from BrowseInsuranceViewModel in a main list, with a second
 * adapter feeding a sticky list. init runs the filters once and subscribes to the view model's
 * state, which handleState sends to the main adapter, the sticky adapter or the error view. Switch
 * toggles and filter-dialog results write into the view model's filters and then call applyFilters
 * again, so the lists are rebuilt from the updated selection. Plan taps open the plan details
 * screen, while edit and modify actions go to the form or back.
 */
package ui.browse.recommendation

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.BaseListActivity
import app.common.ui.filter.FilterAppliedListener
import com.raltanex.common.widget.FadeItemAnimator
import app.core.analytics.events.utils.AnalyticsUtils
import ui.browse.basicForm.BrowseInsuranceFormStep1Activity
import ui.browse.pdp.InsuranceInfoActivity
import ui.home.InsuranceItemState

class BrowseInsuranceActivity : BaseListActivity(), RecommendationClickListener, FilterAppliedListener {
    /**
     * Scoped to this activity's viewModelStore and built with AndroidViewModelFactory, so the view
     * model receives the application.
     */
    private val viewModel by ViewModelLazy(BrowseInsuranceViewModel::class, { viewModelStore }, { ViewModelProvider.AndroidViewModelFactory(this.application) })
    private val adapter by lazy { PolicyRecommendationAdapter(this) }
    /**
     * A separate instance from adapter, so sticky and main items keep their own lists even though
     * both report clicks to this activity.
     */
    private val stickyAdapter by lazy { PolicyRecommendationAdapter(this) }

    override fun getActivityTitle(): String {
        return ""
    }

    override fun init(recyclerview: RecyclerView, cta: Button) {
        // Filtering starts before the observer is attached, so the result reaches handleState
        // through the observe call below.
        viewModel.applyFilters()
        showTitle(false)

        with(recyclerview) {
            layoutManager = LinearLayoutManager(this@BrowseInsuranceActivity)
            adapter = this@BrowseInsuranceActivity.adapter
            // Item animation is off for the main list only; the sticky list uses FadeItemAnimator.
            itemAnimator = null
            viewModel.state.observe(this@BrowseInsuranceActivity, Observer {
                handleState(it)
            })
        }
        showProgress()
    }

    override fun initSticky(stickyRecycler: RecyclerView) {
        with(stickyRecycler) {
            layoutManager = LinearLayoutManager(this@BrowseInsuranceActivity)
            adapter = stickyAdapter
            itemAnimator = FadeItemAnimator()

        }
    }

    override fun editClicked() {
        AnalyticsUtils.logEvent(this, "explore_term_edit_user_details")
        startActivity(BrowseInsuranceFormStep1Activity.start(this))
    }

    override fun customizeClicked() {
        AnalyticsUtils.logEvent(this, "explore_term_srp_customize")
        val filters = viewModel.filters
        val current = viewModel.selectedFilters
        // The dialog gets every filter option under "filters"; "current" is added only when a
        // selection already exists.
        FilterDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("filters", filters)
                current?.let { putSerializable("current", it) }
            }
        }.show(supportFragmentManager, FilterDialogFragment::class.java.simpleName)
    }

    override fun premiumCardClicked(
            id: String,
            query: String,
            coverTill: String,
            payFor: String,
            premiumAmount: String,
            coverAmount: String
    ) {
        AnalyticsUtils.logEvent(this, "explore_term_srp_plan",
                "coverAmount" to coverAmount,
                "coverTill" to coverTill,
                "payFor" to payFor,
                "premiumAmount" to premiumAmount
        )
        // Only the plan id and query travel to the details screen; the other card values go only
        // to analytics.
        startActivity(Intent(this, InsuranceInfoActivity::class.java).apply {
            putExtra("planId", id)
            putExtra("query", query)
        })
    }

    override fun modifySearchClicked() {
        AnalyticsUtils.logEvent(this, "explore_term_srp_modify_search")
        // Modifying the search just returns to the previous screen instead of starting a new one.
        onBackPressed()
    }

    override fun switchClicked(checked: Boolean, identifier: String) {
        // A switch changes one filter, named by its identifier, then reruns filtering.
        viewModel.updateFilter(identifier, checked)
        viewModel.applyFilters()
    }

    override fun onFilterApplied(map: HashMap<String, String>) {
        // Every entry is written before a single applyFilters call, so a dialog result with three
        // entries filters once, not three times.
        map.forEach { entry ->
            viewModel.updateFilter(entry.key, entry.value)
        }
        viewModel.applyFilters()
    }

    // Logs the currently selected filters, then routes the state to the matching list or the error view.
    private fun handleState(it: InsuranceItemState) {
        val filters = viewModel.filters
        // Takes the first option flagged as selected in each group; a missing group or no
        // selection logs an empty string.
        val coverAmount =
                filters?.coverAmount?.options?.find { it?.selected == true }?.filterName
                        ?: ""
        val coverTill =
                filters?.policyTerm?.options?.find { it?.selected == true }?.filterName
                        ?: ""
        val payFor =
                filters?.premiumPayingTerm?.options?.find { it?.selected == true }?.filterName
                        ?: ""
        AnalyticsUtils.logEvent(this,
                "screen_explore_term_srp",
                "cover_amount" to coverAmount,
                "cover_till" to coverTill,
                "pay_for" to payFor
        )
        when (it) {
            is InsuranceItemState.Items -> adapter.submitList(it.items)
            is InsuranceItemState.StickyItems -> stickyAdapter.submitList(it.items)
            is InsuranceItemState.Error -> showError(it.error)
        }
    }

    companion object
}
