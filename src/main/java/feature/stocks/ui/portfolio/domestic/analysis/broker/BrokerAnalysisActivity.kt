/*
 * Shows one broker's stock portfolio: a summary header, a strip of market indices and three tabs
 * with holdings, analytics and transactions. setupViewModel works out the broker id and the isPms
 * flag from the intent or a deep link, builds the view model and observes brokerData. Summary
 * states fill the header views and MarketData states replace the index rows. onCreate builds the
 * view binding by hand, attaches the pager adapter, seeds two placeholder indices and registers a
 * local broadcast receiver for added trades, which onDestroy unregisters. The observer writes
 * through the lateinit binding, so a state delivered before onCreate assigns it would throw.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import app.actions.FeatureBaseActivity
import app.binding4.BrokerAnalysisBinding
import broadcast.LocalBroadcastHelper
import app.broker.analysis.BrokerAnalysisViewModelFactory
import app.common.format.arrowPrefix
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import app.common.format.setTextSizeDimen
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.resource.UiState
import app.stocks.portfolio.StocksWatchlistFragment
import app.tracking.listeners.AppBarOffsetListener
import app.ui.AppUtils2
import app.ui.clicks.PortfolioPerformanceFragment
import validation.observeWith
import app.common.view.hide
import app.common.view.show
import `in`.raltanex.R
import feature.stocks.ui.portfolio.domestic.models.CurrentMarket
import feature.stocks.ui.widget.LiveMarketPriceLayout
import kotlin.math.abs
import trades.list.TradeListFragment

class BrokerAnalysisActivity : FeatureBaseActivity() {

    /**
     * Assigned only in setupViewModel. It is read by nothing else in this class.
     */
    lateinit var viewModel: BrokerAnalysisViewModel

    /**
     * Built field by field in onCreate from views looked up by id. The brokerData observer and the
     * pager setup both depend on it.
     */
    private lateinit var binding: BrokerAnalysisBinding
    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Set only from a deep link's isPMS query parameter and otherwise stays null. It goes to the
     * factory as brokerCode and to the transactions tab, where null becomes 0.
     */
    private var isPms: Int? = null
    /**
     * The initial 0 is always overwritten in setupViewModel: by the broker_id extra, or by -1 when
     * that extra is missing.
     */
    private var brokerId: Int = 0
    private val screenName = "InvestmentsStocksPortfolioBrokerDetail"
    override fun setupViewModel() {


        val deepLink = intent.getStringExtra("deeplink_url")
        brokerId = intent.getIntExtra("broker_id", -1)
        if (!deepLink.isNullOrEmpty()) {
            // A deep link carries the broker id as its third path segment
            try {
                // toHttpUrl throws IllegalArgumentException for anything that is not an http or
                // https URL. The catch turns that into null, so a malformed link is ignored rather
                // than crashing the screen.
                deepLink.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }?.let { httpUrl ->
                brokerId = httpUrl.pathSegments.getOrNull(2)?.toIntOrNull() ?: brokerId
                // A missing or non-numeric isPMS leaves isPms null.
                isPms = httpUrl.queryParameter("isPMS")?.toIntOrNull()
            }
        }
        // ViewModelProvider hands back the existing instance after a configuration change, so the
        // factory's arguments only matter the first time.
        viewModel = ViewModelProvider(
            this,
            BrokerAnalysisViewModelFactory(
                analysisType = brokerId,
                brokerCode = isPms,
                application = application
            )
        ).get(BrokerAnalysisViewModel::class.java)
        // Idle shows the loader, Failure shows the message and hides the loader, and Success hides
        // the loader before dispatching on the BrokerUiState subtype. Any other state or subtype
        // is ignored.
        viewModel.brokerData.observeWith(this) { state ->
            when (state) {

                is UiState.Idle -> showLoading()

                is UiState.Failure -> {
                    showError(state.message)
                    hideLoading()
                }

                is UiState.Success -> {
                    hideLoading()
                    when (val data = state.data) {

                        is BrokerUiState.Summary -> {
                            val summary = data
                            binding.brokerName.text = summary.name
                            binding.toolbarText.text = summary.name

                            // A null total is shown as "-" rather than formatted.
                            binding.portfolioCurrentValue.text = when (summary.totalCurrentValue) {

                                null -> "-"

                                else -> summary.totalCurrentValue.formatIndianNumber(true)
                            }

                            // Null and exactly 0.0 are treated alike: the label and the amount are
                            // hidden together. A later non-zero value shows both again.
                            when (summary.investedValue) {

                                null, 0.0 -> {

                                    hide(binding.portfolioInvestedAmountLabel)
                                    hide(binding.portfolioInvestedAmount)
                                }

                                else -> {

                                    binding.portfolioInvestedAmount.text = summary.investedValue.formatIndianNumber(true)
                                    show(binding.portfolioInvestedAmountLabel)
                                    show(binding.portfolioInvestedAmount)
                                }
                            }

                            // A null xirrSince becomes an empty string here, so null and empty
                            // both hide the view.
                            val xirrSinceText = summary.xirrSince.orEmpty()
                            when {

                                xirrSinceText.isEmpty() -> {

                                    binding.brokerLastUpdated.visibility = View.GONE
                                }

                                else -> {

                                    binding.brokerLastUpdated.text = "Xirr since: $xirrSinceText"
                                }
                            }

                            // Null or empty hides the scheme name. Otherwise it is set and made
                            // visible again.
                            if (summary.schemeName.isNullOrEmpty()){
                                binding.schemeName.visibility = View.GONE
                            }else{
                                binding.schemeName.text = summary.schemeName
                                binding.schemeName.visibility = View.VISIBLE
                            }

                            when {
                                // The branches are exclusive and cashEq takes precedence. When
                                // cashEq is present, the line shows the cash-inclusive figure in
                                // translucent white at font_m, and the gain or loss is not shown.
                                // When cashEq is null and totalGainLoss is null or 0.0,
                                // portfolioChange keeps whatever it showed before.
                                summary.cashEq != null -> {
                                    val cashEq = summary.cashEq
                                    val changeLabelFormatted = cashEq.formatIndianNumber(true)
                                    binding.portfolioChange.setTextColor(Color.parseColor("#99FFFFFF"))
                                   binding. portfolioChange.setTextSizeDimen(R.dimen.font_m)
                                    binding.portfolioChange.text = "(Incl cash: $changeLabelFormatted)"
                                }

                                summary.totalGainLoss != null && summary.totalGainLoss != 0.0 -> {
                                    val gainLoss = summary.totalGainLoss
                                    // Zero cannot reach here, so >= 0 means a gain. For example,
                                    // -1200.0 gets the error color and the text is its arrowPrefix
                                    // followed by the formatted 1200.0.
                                    val changeColor = if (gainLoss >= 0) R.color.success else
                                        R.color.error
                                    binding.portfolioChange.setTextColor(ContextCompat.getColor(this,
                                        changeColor))
                                    binding.portfolioChange.text = "${gainLoss.arrowPrefix()} ${abs(gainLoss).formatIndianNumber(true)}"
                                }
                            }




                            // A null day change shows "-" and leaves the text color untouched.
                            // Otherwise AppUtils2.setAmountColor colors the text from the signed
                            // value.
                            when (summary.todayGainLoss) {

                                null -> binding.portfolioGainLoss.text = "-"

                                else -> {

                                    val todayChange = summary.todayGainLoss

                                    AppUtils2.setAmountColor(binding.portfolioGainLoss, todayChange)

                                    // Without a percentage, the text is the arrow and the absolute
                                    // amount. With one, the text_day_change_format string combines
                                    // the arrow-formatted percentage with the absolute amount.
                                    when (summary.todayGainLossPercent) {

                                        null -> binding.portfolioGainLoss.text = "${todayChange.arrowPrefix()} ${abs(todayChange).formatIndianNumber(true)}"

                                        else -> binding.portfolioGainLoss.text = getString(R.string.text_day_change_format, summary.todayGainLossPercent.formatChangeWithArrow(),
                                            abs(todayChange).formatIndianNumber(true))
                                    }
                                }
                            }

                            val xirrValue = summary.xirr

                            // Null and 0.0 hide both XIRR views. Any other value is shown raw with
                            // "%" appended, so 12.5 becomes "12.5%".
                            when (xirrValue) {

                                null, 0.0 -> {

                                    hide(binding.portfolioXirrLabel)
                                    hide(binding.portfolioXirr)
                                }

                                else -> {

                                    binding.portfolioXirr.text = "$xirrValue%"

                                    // Only an explicit true selects "Returns". false and null both
                                    // fall to "XIRR".
                                    when (summary.underOneYear) {
                                        true -> {
                                            binding.portfolioXirrLabel.text = "Returns"
                                        }

                                        else -> {
                                            binding.portfolioXirrLabel.text = "XIRR"
                                        }
                                    }


                                    show(binding.portfolioXirrLabel)
                                    show(binding.portfolioXirr)
                                }
                            }
                        }

                        is BrokerUiState.MarketData -> {
                            // The adapter's list is replaced in place rather than swapped.
                            // notifyDataSetChanged then redraws every row.
                            val marketData = data.data
                            val marketAdapter = binding.currentMarketLayout.marketAdapter
                            marketAdapter.markets.clear()
                            marketAdapter.markets.addAll(marketData)
                            marketAdapter.notifyDataSetChanged()

                        }

                        else -> Unit
                    }
                }
                else -> Unit
            }

    }

}

    /**
     * The pager has three fixed pages. FragmentPagerAdapter keeps each page's fragment once
     * created, and instantiateItem and destroyItem track the live ones by position.
     */
    inner class BrokerPagerAdapter :
    FragmentPagerAdapter(supportFragmentManager) {

    /**
     * Maps a page position to its currently attached fragment. Entries are added in
     * instantiateItem and removed in destroyItem.
     */
    private val fragments = SparseArray<Fragment>()

        /**
         * Must stay in step with the three branches of getPageTitle and getItem. Any position past
         * 1 falls into their else branch.
         */
        override fun getCount(): Int = 3


        override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> "My stocks"
        1 -> "Analytics"
        else -> "Transactions"
    }


        /**
         * Removes the cached entry so that no detached fragment is kept for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
           super.destroyItem(container, position, `object`)
            fragments.remove(position)

        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Reuses the fragment already tagged for this position, otherwise adds the one from getItem
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        /**
         * Called only when the fragment manager holds no fragment for the position. Every page
         * gets type 1, and the transactions page also gets brokerId and isPms, with null sent as
         * 0. The values are read at creation time, so setupViewModel must have resolved them
         * before the pages are built.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> StocksWatchlistFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 1)
                }
            }
            1 -> PortfolioPerformanceFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 1)
                }
            }

            else -> TradeListFragment().apply {
               arguments = Bundle().apply {
                   putInt("type", 1)
                   putInt("brokerId", brokerId)
                   putInt("isPMS", isPms ?: 0)
               }
            }
        }


    }

    /**
     * Created on first use. The same instance is registered in onCreate and unregistered in
     * onDestroy.
     */
    private val brokerReceiver by lazy { BrokerAnalysisReceiver(this) }


    /**
     * The layout is inflated and bound manually, and then the toolbar, app bar listener, tabs,
     * placeholder markets and receiver are wired in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null parent, the root's own layout params are not applied. It becomes the content
        // view directly.
        val root = layoutInflater.inflate(R.layout.activity_broker_analysis, null, false)

        // Every view of the layout must be present, else the screen cannot be shown
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the missing resource. Lookups whose
        // results are discarded only check that the view exists.
        val brokerAppBar = requireView<AppBarLayout>(R.id.brokerAppBar)
        val brokerLastUpdated = requireView<TextView>(R.id.brokerLastUpdated)
        val brokerName = requireView<TextView>(R.id.brokerName)
        val brokerPager = requireView<ViewPager>(R.id.brokerPager)
        val brokerTabs = requireView<TabLayout>(R.id.brokerTabs)
        val brokerToolbar = requireView<Toolbar>(R.id.brokerToolbar)
        requireView<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        val currentMarketLayout = requireView<LiveMarketPriceLayout>(R.id.currentMarketLayout)
        val portfolioChange = requireView<TextView>(R.id.portfolioChange)
        val portfolioCurrentValue = requireView<TextView>(R.id.portfolioCurrentValue)
        requireView<TextView>(R.id.portfolio_current_value_label)
        val portfolioGainLoss = requireView<TextView>(R.id.portfolioGainLoss)
        requireView<TextView>(R.id.portfolioGainLossLabel)
        val portfolioInvestedAmount = requireView<TextView>(R.id.portfolioInvestedAmount)
        val portfolioInvestedAmountLabel = requireView<TextView>(R.id.portfolioInvestedAmountLabel)
        requireView<ConstraintLayout>(R.id.portfolioValues)
        val portfolioXirr = requireView<TextView>(R.id.portfolioXirr)
        val portfolioXirrLabel = requireView<TextView>(R.id.portfolioXirrLabel)
        val schemeName = requireView<TextView>(R.id.schemeName)
        val toolbarText = requireView<TextView>(R.id.toolbarText)

        // Arguments are passed by position, so their order must match BrokerAnalysisBinding's
        // constructor. The cast throws ClassCastException if the layout root is not a
        // CoordinatorLayout.
        binding = BrokerAnalysisBinding(
            root as CoordinatorLayout, brokerAppBar, brokerLastUpdated, brokerName,
            brokerPager, brokerTabs, brokerToolbar, currentMarketLayout, portfolioChange,
            portfolioCurrentValue, portfolioGainLoss, portfolioInvestedAmount, portfolioInvestedAmountLabel,
            portfolioXirr, portfolioXirrLabel, schemeName, toolbarText
        )
        setContentView(root)

        // The toolbar's navigation icon closes the screen.
        binding.brokerToolbar.setNavigationOnClickListener { finish() }

        // The listener is given the whole binding and the value 1, and it reacts to app bar
        // collapse offsets.
        val listener = AppBarOffsetListener(binding, 1)

        binding.brokerAppBar.addOnOffsetChangedListener(listener)


        val adapter = BrokerPagerAdapter()

        binding.brokerPager.adapter = adapter
        // The tabs take their labels from getPageTitle and follow page swipes in both directions.
        binding.brokerTabs.setupWithViewPager(binding.brokerPager)


        // Both indices start at 0.0 until a MarketData state replaces the list.
        val currentMarkets = mutableListOf(
            CurrentMarket("NIFTY 50", 0.0, 0.0),
            CurrentMarket("SENSEX", 0.0, 0.0)
        )

        val marketAdapter = binding.currentMarketLayout.marketAdapter
        marketAdapter.markets.clear()
        marketAdapter.markets.addAll(currentMarkets)
        marketAdapter.notifyDataSetChanged()

        // Listens for the added-trade action through LocalBroadcastHelper, so only broadcasts sent
        // through that helper reach the receiver.
        val filter = IntentFilter("intent_broadcast_added_trade")
        LocalBroadcastHelper.getInstance(this).registerReceiver(brokerReceiver, filter)


    }

    /**
     * Unregisters before super.onDestroy, so the receiver cannot fire on a destroyed activity.
     */
    override fun onDestroy() {
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(brokerReceiver)
        super.onDestroy()
    }


}
