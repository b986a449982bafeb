/*
 * Runs the screen where an insurance plan is reviewed before booking. The base activity supplies a
 * main list and a sticky list, and init starts the load and attaches the main list. Each state the
 * view model emits either fills one list, shows a message or pushes the order-placed fragment.
 * Item callbacks from both lists land here and go to the view model or open links, with analytics
 * logged for edit and booking.
 */
package ui.browse.reviewPlan

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.core.events.utils.AnalyticsUtils
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import app.core.util.helper.AmountUtils
import app.core.util.helper.FragmentUtils
import ui.browse.orderPlaced.InsuranceOrderPlacedFragment
import ui.browse.recommendation.PolicyRecommendationAdapter
import ui.browse.recommendation.ReviewPlanActions
import ui.home.InsuranceItemState

class InsuranceReviewPlanActivity : BaseActivity(), ReviewPlanActions {

    /* View Model for this Screen */
    private val viewModel: InsuranceReviewPlanViewModel by viewModels {
        // The Android view model factory builds the view model with the application context.
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    /* Adapter for the main list, fed from the UI State */
    private val adapter: PolicyRecommendationAdapter by lazy { PolicyRecommendationAdapter(this) }

    /* Adapter for Sticky Product */
    private val stickyAdapter: PolicyRecommendationAdapter by lazy { PolicyRecommendationAdapter(this) }

    companion object

    private fun loadDataIntoUi(data: InsuranceItemState) {
        // Every state clears loading, including a message, so a failed load does not leave the
        // spinner on.
        setLoading(false)
        // Riders fill the main list and coverages fill the sticky list.
        when (data) {
            is InsuranceItemState.Riders -> adapter.submitList(data.items)
            is InsuranceItemState.Message -> showMessage(data.message)
            is InsuranceItemState.Coverages -> stickyAdapter.submitList(data.items)
            is InsuranceItemState.OrderPlaced -> FragmentUtils.addFragment(
                activity = this,
                fragment = InsuranceOrderPlacedFragment().apply {
                    arguments = Bundle().apply { putParcelable("data", data.data) }
                },
                containerViewId = android.R.id.content,
                addToBackStack = true,
                sharedViews = emptyArray(),
                key = "InsuranceOrderPlacedFragment",
            )
        }
    }

    override fun getActivityTitle() = ""

    override fun init(recyclerview: RecyclerView, cta: Button) {
        // Loading is set before the load starts, so it shows until the first state arrives.
        setLoading(true)
        viewModel.load()

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = FadeItemAnimator()
        // LiveData gives a new active observer the latest value, so a state set during load still
        // reaches the UI.
        viewModel.uiState.observe(this, Observer { loadDataIntoUi(it) })
    }

    override fun initSticky(stickyRecycler: RecyclerView) {
        stickyRecycler.layoutManager = LinearLayoutManager(this)
        stickyRecycler.adapter = stickyAdapter
        // With no item animator, the sticky list updates without the main list's fade.
        stickyRecycler.itemAnimator = null
    }

    override fun termsAndConditionClicked(checked: Boolean) = viewModel.updateTerms(checked)

    override fun deleteRider(riderCode: String) = viewModel.deleteRider(riderCode)

    override fun openEditScreen(link: String?) {
        AnalyticsUtils.logEvent(this, "explore_term_review_edit_details")
        openDeeplink("https://${getString(com.raltanex.common.R.string.deeplink_host_money)}/$link")
    }

    /**
     * Surrounding whitespace is trimmed before the URL is opened.
     */
    override fun openLink(link: String) = AmountUtils.openUrl(this, link.trim())

    override fun ctaClicked() {
        AnalyticsUtils.logEvent(this, "explore_term_book_plan")
        viewModel.bookPlan()
    }

    override fun getScreenName(): String = "screen_explore_term_review"
}
