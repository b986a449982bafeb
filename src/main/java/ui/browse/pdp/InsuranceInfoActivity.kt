/*
 * Shows a plan detail screen: init reads planId and query from the launching Intent, hands them to
 * PdpInsuranceViewModel to load the plan, and wires the main list to one
 * PolicyRecommendationAdapter, while initSticky wires a second adapter to the sticky list. Two
 * LiveData streams from the view model both feed loadDataIntoUi, which routes each
 * InsuranceItemState to a list, the CTA, a rider screen or a details dialog. The activity is also
 * the InsuranceActions callback for both adapters, so item taps come back here to open dialogs,
 * the FAQ screen, a brochure link or the CTA flow.
 */
package ui.browse.pdp

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import com.raltanex.core.state.ProposalUiState
import g.i.a.g.u.j_2
import kotlinx.coroutines.launch
import ui.browse.recommendation.InsuranceActions
import ui.browse.recommendation.PolicyRecommendationAdapter
import ui.browse.rider.InsuranceRiderActivity
import ui.home.InsuranceItemState

class InsuranceInfoActivity : BaseActivity(), InsuranceActions {

    private val viewModel by viewModels<PdpInsuranceViewModel> {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    /**
     * Both adapters get this activity as their InsuranceActions callback; this one backs the main
     * list and is filled by ItemsLoaded states.
     */
    private val adapter by lazy { PolicyRecommendationAdapter(this) }
    /**
     * Backs the sticky list attached in initSticky and is filled only by RecommendationsLoaded
     * states.
     */
    private val stickyAdapter by lazy { PolicyRecommendationAdapter(this) }

    override fun init(recyclerview: RecyclerView, cta: Button) {
        // A missing extra falls back to an empty string, so the view model never gets a null
        // planId or query.
        val planId = intent.getStringExtra("planId") ?: ""
        val query = intent.getStringExtra("query") ?: ""
        with(viewModel) {
            this.planId = planId
            // Loading is set before the coroutine is launched, so planState already reads Loading
            // while loadPlan runs.
            planState.value = ProposalUiState.Loading
            viewModelScope.launch { loadPlan(planId, query) }
        }
        j_2.f2(
            this,
            "screen_explore_term_pdp",
            "planId" to (intent.getStringExtra("planId") ?: "")
        )
        // The CTA starts with toggleCta(false); only a ShowInfo state later calls updateCta with
        // true and its heading and text.
        toggleCta(false)
        recyclerview.layoutManager = LinearLayoutManager(this@InsuranceInfoActivity)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = FadeItemAnimator()
        setupToolbar()

        // Both streams share one handler, so either may deliver any InsuranceItemState and the
        // when branches decide what it changes.
        viewModel.insuranceState.observe(this@InsuranceInfoActivity) { state ->
            loadDataIntoUi(state)
        }

        viewModel.policyItems.observe(this@InsuranceInfoActivity) { state ->
            loadDataIntoUi(state)
        }

    }

    private fun loadDataIntoUi(state: InsuranceItemState) {
        // States without a branch fall into the empty else and leave the screen unchanged.
        when (state) {
            is InsuranceItemState.ItemsLoaded -> {
                adapter.submitList(state.items)
            }

            is InsuranceItemState.ShowInfo -> {
                updateCta(true, state.heading, state.ibuttonText)
            }

            is InsuranceItemState.RecommendationsLoaded -> {
                stickyAdapter.submitList(state.items)
            }

            is InsuranceItemState.OpenRider -> {
                startActivity(
                    Intent(
                        this@InsuranceInfoActivity,
                        InsuranceRiderActivity::class.java
                    )
                )
            }

            is InsuranceItemState.ShowCoverage -> {
                // data is null when coverage is null, and it is still put into the dialog
                // arguments as it is.
                val data = state.coverage?.data
                val planId = intent.getStringExtra("planId") ?: ""
                val dialog = PlanDetailsDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("data", data)
                    putString("planId", planId)
                }
                // The dialog is shown under the same fragment tag that infoClicked uses for the
                // SearchFdsState dialog.
                dialog.show(supportFragmentManager, SearchFdsState::class.java.simpleName)
            }

            else -> {
            }
        }
    }

    override fun initSticky(stickyRecycler: RecyclerView) {
        stickyRecycler.layoutManager = LinearLayoutManager(this@InsuranceInfoActivity)
        stickyRecycler.adapter = stickyAdapter
        stickyRecycler.itemAnimator = FadeItemAnimator()
    }

    override fun infoClicked(heading: String, ibuttonText: String) {
        // The dialog is built from the heading and text of the tapped item.
        SearchFdsState.newInstance(heading, ibuttonText)
            .show(supportFragmentManager, SearchFdsState::class.java.simpleName)
    }

    override fun viewAllClicked() {
        j_2.f2(
            this@InsuranceInfoActivity,
            "explore_term_pdp_faq"
        )
        // planId and query are read again from the launching Intent and forwarded, so the FAQ
        // screen gets the same plan context.
        val planId = intent.getStringExtra("planId") ?: ""
        val query = intent.getStringExtra("query") ?: ""
        val faqIntent = Intent(this@InsuranceInfoActivity, InsuranceFaqActivity::class.java)
        faqIntent.putExtra("planId", planId)
        faqIntent.putExtra("query", query)
        startActivity(faqIntent)
    }

    override fun getActivityTitle(): String {
        return ""
    }

    override fun downloadBrochure(downloadUrl: String, heading: String) {
        j_2.f2(
            this@InsuranceInfoActivity,
            "explore_term_pdp_downloadpolicy",
            "plan" to heading
        )
        // The brochure URL is handed to openDeeplink rather than downloaded here.
        openDeeplink(downloadUrl)
    }

    override fun ctaClicked() {
        j_2.f2(
            this@InsuranceInfoActivity,
            "explore_term_pdp_cta"
        )
        with(viewModel) {
            // Grouped items are loaded first when they are not available yet
            if (groupedItemsState == null) {
                // The CTA state is set to Loading before the launch; submitCta is not called on
                // this path.
                insuranceCtaState.value = ProposalUiState.Loading
                viewModelScope.launch { loadGroupedItems() }
            } else {
                // Grouped items are already present, so the CTA is submitted at once.
                submitCta()
            }
        }
    }

    companion object
}
