/*
 * Shows the detail screen for one held bond. The bond's ISIN comes from the launching intent, and
 * a view model built for that ISIN is observed. The layout is inflated by hand, and each view is
 * checked before it goes into a binding. onCreate keeps a fixed order: view model first, then
 * content view, action bar and toolbar handlers, then the list adapter with its five actions, and
 * finally one analytics event. The view model, binding and adapter are lateinit, so reading them
 * before onCreate assigns them throws.
 */
package feature.bonds.ui.portfolio.detail

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import analytics.AnalyticsHelper
import app.cards.SlideItemAnimator
import app.actions.FeatureBaseActivity
import app.databinding.RatingFlexBinding
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import app.events2.GenericObserver
import feature.bonds.ui.explore.detail.BondDetailAdapter
import portfoliodetail.BondDetailPortfolioViewModelFactory
import portfoliodetail.BondSummaryAction
import portfoliodetail.CompanyBondsAction
import portfoliodetail.NoOpAction
import portfoliodetail.OpenExploreBondAction
import portfoliodetail.SimilarBondsAction
import otherasset2.ToolbarOffsetListener
import app.viewutil.ViewLookup

class BondDetailPortfolioActivity : FeatureBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getScreenName(): String = "InvestmentsMyBondDetails"

    lateinit var viewModel: BondDetailViewModel
    lateinit var binding: RatingFlexBinding

    lateinit var adapter: BondDetailAdapter

    /**
     * Builds the view model; onCreate calls it right after the base setup.
     */
    fun initViewModel() {
        // A missing "isin" extra becomes an empty string, so the factory always receives a
        // non-null value.
        val isin = intent.getStringExtra("isin") ?: ""
        val factory = BondDetailPortfolioViewModelFactory(application, isin)
        // ViewModelProvider hands back the existing instance for this activity after a
        // configuration change, so the factory, and with it the ISIN, is used only when no
        // instance exists yet.
        viewModel = ViewModelProvider(this, factory)[BondDetailViewModel::class.java]
        viewModel.detail.observe(this, GenericObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

        // Inflated with no parent and not attached; the tree becomes the window content only at
        // setContentView below.
        val view =
            layoutInflater.inflate(R.layout.activity_portfolio_bonds_detail, null, false)

        // Every view of the layout is required; a missing one is reported by its resource name.
        fun requireView(id: Int): View =
            ViewLookup.findChildView(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bondDetailList = requireView(R.id.bondDetailList) as RecyclerView
        val bondInvestmentAnalysisTitle = requireView(R.id.bondInvestmentAnalysisTitle) as TextView
        val bondRating = requireView(R.id.bondRating) as TextView
        val bondRatingBar = requireView(R.id.bondRatingBar) as RatingBar
        val chipLayoutHolder = requireView(R.id.chipLayoutHolder) as FlexboxLayout
        val portfolioAppBar = requireView(R.id.portfolioAppBar) as AppBarLayout
        val portfolioCurrentValue = requireView(R.id.portfolioCurrentValue) as TextView
        // The label views and the values container are looked up and cast only so that a missing
        // or wrongly typed view fails here; their results are not kept.
        requireView(R.id.portfolioCurrentValueLabel) as TextView
        // The inflated root itself must be a CoordinatorLayout or this cast throws.
        val root = view as CoordinatorLayout
        val portfolioInvestedAmount = requireView(R.id.portfolioInvestedAmount) as TextView
        requireView(R.id.portfolioInvestedAmountLabel) as TextView
        val portfolioToolbar = requireView(R.id.portfolioToolbar) as Toolbar
        requireView(R.id.portfolioValues) as ConstraintLayout
        val portfolioYearlyInterest = requireView(R.id.portfolioYearlyInterest) as TextView
        requireView(R.id.portfolioYearlyInterestLabel) as TextView
        val toolbarText = requireView(R.id.toolbarText) as TextView
        val units = requireView(R.id.units) as TextView
        requireView(R.id.unitsLabel) as TextView

        // Thirteen views are passed by position, root first, so their order must match the
        // binding's constructor.
        binding = RatingFlexBinding(
            root,
            bondDetailList,
            bondInvestmentAnalysisTitle,
            bondRating,
            bondRatingBar,
            chipLayoutHolder,
            portfolioAppBar,
            portfolioCurrentValue,
            portfolioInvestedAmount,
            portfolioToolbar,
            portfolioYearlyInterest,
            toolbarText,
            units
        )

        setContentView(root)
        setSupportActionBar(binding.toolbar)

        // This is set after setSupportActionBar, which installs its own navigation click handling
        // on the toolbar; registering it earlier would let that handler replace this one.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(this, 1))

        // The five actions are passed by position, with NoOpAction in the third slot; reordering
        // the arguments changes which action the adapter uses for each slot.
        adapter = BondDetailAdapter(
            OpenExploreBondAction(this),
            SimilarBondsAction(this),
            NoOpAction,
            BondSummaryAction(this),
            CompanyBondsAction(this)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = SlideItemAnimator()
        binding.recyclerView.adapter = adapter

        // This is logged on every onCreate, so a recreated activity, for example after rotation,
        // logs the view again.
        AnalyticsHelper.logEvent(this, "Viewed Bond Details", emptyArray(), false)
    }
}
