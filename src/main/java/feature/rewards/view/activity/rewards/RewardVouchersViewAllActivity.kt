/*
 * Shows a filtered list of reward transactions, fetched through a lazily created view model using
 * the month, year and filter code kept in mutable fields. onCreate sets the layout and tab labels,
 * then calls getTxnSummaryData, which observes the view model's result. On Loading, the content is
 * swapped for pulsing placeholders. On Success, the pulsing stops, the list is filled and the tab
 * matching the filter is highlighted; on Error, the pulsing only stops. itemSelection keeps the
 * single highlighted tab in selectedChoice, restyling the previous one, while the back, month,
 * filter-tab and list-item clicks go to listener objects that receive this activity.
 */
package feature.rewards.view.activity.rewards

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import com.raltanex.core.state.ProposalUiState
import analytics.trackEvent
import feature.rewards.R
import feature.rewards.model.RewardsTxn
import feature.rewards.model.RewardsTxnSummary
import feature.rewards.model.RewardsTxnSummaryResponse
import feature.rewards.view.adapter.rewards.RewardsTxnAdapter
import feature.rewards.viewmodel.rewards.RewardsVoucherViewModel

class RewardVouchersViewAllActivity : BaseActivity() {
    override val lightStatusBar: Boolean
        get() = true

    /**
     * The filter tab currently drawn as selected; it stays null until the first successful load
     * calls itemSelection, so that first call has no previous tab to reset.
     */
    var selectedChoice: TextView? = null
    /**
     * Passed as-is, with year, to getTxnSummary; both start null and nothing in this class assigns
     * them.
     */
    var month: Int? = null
    var year: Int? = null

    /**
     * Twelve labels at index 0 to 11; the September entry has four letters while the others have
     * three.
     */
    var allMonths: List<String> = listOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun",
        "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"
    )

    /**
     * Filter code sent with the request and matched in the Success branch: "CR" selects the earned
     * tab, "DR" the redeemed tab, and anything else, including this empty default, the All tab.
     */
    var txnFilterApplied: String = ""

    /**
     * Created on first access, which here is the getTxnSummaryData call in onCreate, so the
     * activity already has its application for AppCoreSupplier and its ViewModelStore for
     * ViewModelStoreSupplier.
     */
    private val viewModel by ViewModelLazy(
        RewardsVoucherViewModel::class,
        ViewModelStoreSupplier(this),
        AppCoreSupplier(this)
    )

    fun getTxnSummaryData() {
        // Each call registers a new observer bound to this activity's lifecycle, so results are
        // delivered only while the activity is at least started.
        viewModel.getTxnSummary(month, year, txnFilterApplied).observe(this, Observer { result ->
            when (result) {
                is ProposalUiState.Loading -> {
                    // Content is hidden while the placeholder layout is shown; hideShimmer
                    // reverses both.
                    findViewById<LinearLayout>(R.id.layoutRewardsTxnSummaryViewAll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layoutShimmerRewardsVouchersViewAll)?.apply {
                        visibility = View.VISIBLE
                        // Pulse every placeholder child while loading
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            // Fades from full to 40% opacity over 1000 ms and back again
                            // (REVERSE), so one pulse takes 2000 ms after a 100 ms start delay,
                            // repeating until hideShimmer clears it.
                            val animation = AlphaAnimation(1.0f, 0.4f)
                            animation.duration = 1000L
                            animation.repeatCount = Animation.INFINITE
                            animation.repeatMode = Animation.REVERSE
                            animation.startOffset = 100L
                            child.startAnimation(animation)
                        }
                    }
                }

                is ProposalUiState.Success -> {
                    hideShimmer()
                    // A null data value gives a null response and skips the block below; a
                    // non-null value of another type makes this cast throw.
                    val response = result.data as RewardsTxnSummaryResponse?
                    val summary: RewardsTxnSummary? = response?.data
                    // When the summary or its txn list is null, only hideShimmer has run, and the
                    // previous list, heading and tab listeners stay as they were.
                    if (summary?.txn != null) {
                        val txnList: List<RewardsTxn> = summary.txn

                        findViewById<TextView>(R.id.tvRewardHeading).text = summary.heading
                        // A fresh adapter and layout manager are set on every successful result
                        // instead of updating the existing ones.
                        val rewardsTxnAdapter = RewardsTxnAdapter(txnList, TxnItemClickListener(this))
                        val layoutManager = LinearLayoutManager(this).apply {
                            orientation = RecyclerView.VERTICAL
                        }
                        findViewById<RecyclerView>(R.id.recyclerViewTxnSummaryViewAll).layoutManager =
                            layoutManager
                        findViewById<RecyclerView>(R.id.recyclerViewTxnSummaryViewAll).adapter =
                            rewardsTxnAdapter

                        // Defaults to the redeemed wording and only the "CR" branch replaces it,
                        // so an empty filter code ends with the All tab highlighted and the
                        // redeemed message as the no-data text.
                        var noDataFound = this.getString(R.string.tv_no_data_found_redeemed)
                        when (txnFilterApplied) {
                            "CR" -> {
                                val layout = findViewById<TextView>(R.id.layoutVoucherEarned)
                                this.itemSelection(layout)
                                noDataFound = this.getString(R.string.tv_no_data_found_earned)
                            }

                            "DR" -> {
                                val layout = findViewById<TextView>(R.id.layoutVoucherRedeem)
                                this.itemSelection(layout)
                            }

                            else -> {
                                val layout = findViewById<TextView>(R.id.layoutVoucherAll)
                                this.itemSelection(layout)
                            }
                        }

                        findViewById<TextView>(R.id.tvRewardEarnedNoDataFound).text = noDataFound

                        // An empty list swaps the RecyclerView for the no-data text; a non-empty
                        // one does the reverse.
                        if (txnList.size == 0) {
                            findViewById<TextView>(R.id.tvRewardEarnedNoDataFound).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recyclerViewTxnSummaryViewAll).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tvRewardEarnedNoDataFound).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recyclerViewTxnSummaryViewAll).visibility = View.VISIBLE
                        }

                        // The filter tab listeners are attached only after a successful load with
                        // a non-null list, so until then taps on the tabs do nothing.
                        findViewById<View>(R.id.layoutVoucherAll)?.setOnClickListener(FilterAllClickListener(500L, 500L, this))

                        findViewById<View>(R.id.layoutVoucherEarned)?.setOnClickListener(FilterEarnedClickListener(500L, 500L, this))

                        findViewById<View>(R.id.layoutVoucherRedeem)?.setOnClickListener(FilterRedeemClickListener(500L, 500L, this))

                        findViewById<LinearLayout>(R.id.layoutRewardsTxnSummaryViewAll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.layoutShimmerRewardsVouchersViewAll).visibility = View.GONE
                    }
                    // Stop listening once a result has been handled
                    viewModel.getTxnSummary(month, year, txnFilterApplied).removeObservers(this)
                }

                is ProposalUiState.Error -> {
                    // Only the placeholders are removed; whatever list was shown before stays in
                    // place.
                    hideShimmer()
                }
            }
        })
    }

    /**
     * Shows the content layout, hides the placeholders and stops each child's pulse started in the
     * Loading branch. The placeholder layout is looked up null-safely, but the content layout is
     * not.
     */
    fun hideShimmer() {
        findViewById<LinearLayout>(R.id.layoutRewardsTxnSummaryViewAll).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutShimmerRewardsVouchersViewAll)?.apply {
            visibility = View.GONE
            for (i in 0 until childCount) {
                getChildAt(i).clearAnimation()
            }
        }
    }

    /**
     * Restyles the previous tab as unselected, then the given tab as selected; passing the
     * already-selected tab leaves it selected because the selected style is applied last.
     */
    fun itemSelection(tv: TextView) {
        val oldLayout: TextView? = this.selectedChoice
        oldLayout?.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        oldLayout?.setBackgroundResource(R.drawable.ic_combined_shape_unselected)
        tv.setBackgroundResource(R.drawable.ic_combined_shape)
        tv.setTextColor(ContextCompat.getColor(this, R.color.white_color))
        this.selectedChoice = tv
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below or in getTxnSummaryData.
        setContentView(R.layout.activity_rewards_vouchers_view_all)

        val ivBack: ImageView = findViewById(R.id.ivBack)
        ivBack.setOnClickListener(BackClickListener(500L, 500L, this))
        trackEvent("RR_all_rewards_activities_page_viewed")
        // The trailing newline gives the All label two lines, like the other two labels.
        findViewById<TextView>(R.id.layoutVoucherAll).text = "All\n"
        findViewById<TextView>(R.id.layoutVoucherEarned).text = "INDCoins\nEarned"
        findViewById<TextView>(R.id.layoutVoucherRedeem).text = "INDCoins\nRedeemed"

        // Starts the first load with month and year still null and the empty filter code.
        getTxnSummaryData()

        findViewById<TextView>(R.id.tvMonthSelection).setOnClickListener(MonthSelectionClickListener(500L, 500L, this))
    }

}
