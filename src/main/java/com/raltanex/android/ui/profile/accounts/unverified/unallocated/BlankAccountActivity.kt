/*
 * Shows the fund portfolio for the account passed in the intent. The account id goes to the view
 * model through its factory. Each portfolioState emission is routed by loadDataIntoUi. That
 * function clears the list, appends fund items and hides the loader, or fills the current value
 * and XIRR text.
 */
package com.raltanex.android.ui.profile.accounts.unverified.unallocated

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.android.R
import com.raltanex.android.ui.profile.list.ProfileListNavigator
import common.core.shared.util.formatAmount
import app.actions.BaseActivity
import feature.mutualfunds.ui.portfolio.FundPortfolioState
import feature.mutualfunds.ui.portfolio.funds.FundListAdapter

class BlankAccountActivity : BaseActivity() {

    /**
     * Null if the intent has no "key_data" parcelable.
     */
    private val data by lazy { intent.getParcelableExtra<ProfileListNavigator.VerifyAccount>("key_data") }

    /**
     * Falls back to id -1 when the account data is missing.
     */
    private val viewModel by viewModels<BlankAccountViewModel> { BlankAccountViewModelFactory(data?.id ?: -1, application) }

    /**
     * The click callback is empty, so tapping a fund does nothing.
     */
    private val adapter by lazy { FundListAdapter { } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activiy_blank_account_portfolio)

        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator)
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout) { _, insets -> insets }

        findViewById<AppBarLayout>(R.id.portfolioAppBar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, _ -> }
        )
        findViewById<Toolbar>(R.id.portfolioToolbar).setNavigationOnClickListener { onBackPressed() }

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // Every emission, including null, is handed to the companion function with this activity.
        viewModel.portfolioState.observe(this, Observer { loadDataIntoUi(this, it) })
    }

    companion object {

        /**
         * Being in the companion, this function reaches the activity's private adapter through the
         * passed instance. A null event matches no branch and changes nothing.
         */
        fun loadDataIntoUi(activity: BlankAccountActivity, event: FundPortfolioState?) {
            when (event) {
                is FundPortfolioState.ClearList -> {
                    activity.adapter.clearItems()
                }

                is FundPortfolioState.FundList -> {
                    val items = event.items
                    // The loader is hidden only on a fund list. A Summary or ClearList leaves it
                    // as it is.
                    activity.findViewById<FrameLayout>(R.id.layoutLoader)?.visibility = View.GONE
                    activity.adapter.addItems(items)
                }

                is FundPortfolioState.Summary -> {
                    activity.findViewById<TextView>(R.id.portfolioCurrentValue).text =
                        formatAmount(event.currentValue, false, 1)

                    activity.findViewById<TextView>(R.id.portfolioXirr).text = event.xirr
                }
            }
        }
    }
}
