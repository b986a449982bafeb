/*
 * Shows a bond portfolio screen: a collapsing app bar with summary values above a list of
 * holdings, plus buttons that start tracking bonds. The view model is created in setupViewModel,
 * and its uiState is observed by a StateObserver holding this activity, while onCreate builds the
 * views. Each lateinit field is set in only one of these methods, so reading it before that method
 * runs throws UninitializedPropertyAccessException. Row clicks and both add buttons go to handlers
 * that receive this activity.
 */
package feature.bonds.ui.portfolio

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SlideItemAnimator
import advisory.preference.AppBarOffsetListener
import app.actions.FeatureBaseActivity
import bonds.portfolio.ui.BondClickHandler
import bonds.portfolio.ui.IgnoreCheckChange
import bonds.portfolio.ui.IgnorePmsSelect
import bonds.portfolio.ui.PortfolioAdapter
import bonds.portfolio.ui.TrackBondsClickA
import bonds.portfolio.ui.TrackBondsClickB
import app.databinding.ToolbarRecyclerBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import app.family.StateObserver
import androidx.viewbinding.ViewBindings

class BondsPortfolioActivity : FeatureBaseActivity() {
    override val feedbackPage: String = "bond_homepage"
    override fun getScreenName(): String = "InvestmentsBondSummary"
    lateinit var viewModel: BondPortfolioViewModel
    lateinit var adapter: PortfolioAdapter

    lateinit var binding: ToolbarRecyclerBinding

    override fun setupViewModel() {
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        // Scoped to this activity, so the provider returns the same view model after a
        // configuration change instead of creating a new one.
        viewModel = ViewModelProvider(this, factory).get(BondPortfolioViewModel::class.java)
        viewModel.uiState.observe(this, StateObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; it gets layout parameters only when passed to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_bonds_portfolio, null, false)

        // Looks up a required child of the inflated layout and fails with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addStocksInvestmentButton = requireChild<MaterialButton>(R.id.addStocksInvestmentButton)
        // Calls whose result is dropped only check that the view exists, so a layout missing any
        // of them fails here with the resource name rather than later.
        requireChild<TextView>(R.id.bondInvestmentAnalysisTitle)
        val bondsAdd = requireChild<TextView>(R.id.bondsAdd)
        val bondsRecycler = requireChild<RecyclerView>(R.id.bondsRecycler)
        requireChild<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        requireChild<TextView>(R.id.description)
        val portfolioAppBar = requireChild<AppBarLayout>(R.id.portfolioAppBar)
        val portfolioCurrentValue = requireChild<TextView>(R.id.portfolioCurrentValue)
        requireChild<TextView>(R.id.portfolioCurrentValueLabel)
        val portfolioEmptyView = requireChild<NestedScrollView>(R.id.portfolioEmptyView)
        val portfolioInvestedAmount = requireChild<TextView>(R.id.portfolioInvestedAmount)
        requireChild<TextView>(R.id.portfolioInvestedAmountLabel)
        val portfolioToolbar = requireChild<Toolbar>(R.id.portfolioToolbar)
        requireChild<ConstraintLayout>(R.id.portfolioValues)
        val portfolioYearlyInterest = requireChild<TextView>(R.id.portfolioYearlyInterest)
        requireChild<TextView>(R.id.portfolioYearlyInterestLabel)
        val toolbarText = requireChild<TextView>(R.id.toolbarText)
        // The cast requires the layout root to be a LinearLayout.
        val root = view as LinearLayout
        binding = ToolbarRecyclerBinding(
            root, addStocksInvestmentButton, bondsAdd, bondsRecycler, portfolioAppBar,
            portfolioCurrentValue, portfolioEmptyView, portfolioInvestedAmount, portfolioToolbar,
            portfolioYearlyInterest, toolbarText
        )
        setContentView(root)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { finish() }
        // The empty-state button and the bonds add link use two separate handlers, each given this
        // activity.
        binding.addStocksInvestmentButton.setOnClickListener(TrackBondsClickA(this))
        binding.bondsAdd.setOnClickListener(TrackBondsClickB(this))

        val listener = AppBarOffsetListener(this, 1)
        // Registered on the app bar, so it is called with the vertical offset each time the
        // collapsing toolbar scrolls.
        binding.appBar.addOnOffsetChangedListener(listener)

        // Only the row click handler receives this activity; the other two callbacks are passed as
        // objects with no reference to it.
        adapter = PortfolioAdapter(IgnoreCheckChange, BondClickHandler(this), IgnorePmsSelect)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        val animator = SlideItemAnimator()
        binding.recyclerView.itemAnimator = animator
        binding.recyclerView.adapter = adapter
    }
}
