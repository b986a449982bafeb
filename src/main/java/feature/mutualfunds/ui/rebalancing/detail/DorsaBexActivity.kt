/*
 * Shows why a user should switch from a current mutual fund to a recommended one, and lets them
 * continue with the switch. Intent extras supply the current suggestion, the target switch, a
 * position and a projected year, and each is read lazily. A ViewModel is built from those values,
 * and its three LiveData streams are observed by handler objects that receive this activity.
 * onCreate submits a two-item list at once. populateRebalanceDetails rebuilds the full list of
 * comparison reasons, switch details and tax rows, but only after switchResponse, fromDetails and
 * toDetails are all set. Adapter taps open reason, info or calendar dialogs and record analytics
 * events.
 */
package feature.mutualfunds.ui.rebalancing.detail

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FeatureBaseActivity
import app.binding5.RebalancingBinding
import app.common.format.applyBasierFont
import app.common.format.formatIndianNumber
import app.common.format.numberToDp
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.explore.fund.MutualFundDetails
import feature.mutualfunds.models.rebalancing.RebalancingResponse.Data.Rebalanced.Suggestion
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import `in`.raltanex.R
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.absoluteValue
import mutualfunds.switchfunds.state.SwitchCalendarDialog
import dorsabex.AppBarOffsetListener
import dorsabex.ContinueClickListener
import dorsabex.FromFundDetailsStateHandler
import dorsabex.DorsaBexViewModel
import dorsabex.RebalancingViewModelFactory
import dorsabex.SummaryStateHandler
import dorsabex.ToFundDetailsStateHandler

/**
 * The adapter is created with this activity, so this class receives its onWhatsThisClicked,
 * onCalendarClicked and onReasonClicked callbacks.
 */
class DorsaBexActivity : FeatureBaseActivity(), RebalanceDetailAdapter.DetailActionListener {

    companion object {
        /**
         * Sentinel used when an int extra is missing or an id is absent, so position,
         * projectedYear and the ViewModel ids fall back to -1.
         */
        const val DEFAULT_INT: Int = -1

        // Builds the full detail list once the switch response and both fund details are loaded
        fun populateRebalanceDetails(it: DorsaBexActivity) {
            // Checks isInitialized on each lateinit property. A call made before all three are set
            // returns without touching the list, the progress bar or the CTA. Every call after
            // that rebuilds the whole list.
            if (!it::switchResponse.isInitialized
                || !it::fromDetails.isInitialized
                || !it::toDetails.isInitialized
            ) return

            val eventList = mutableListOf<RebalanceDetailsView>()
            // The CTA is revealed and the progress from onCreate is hidden only here, after every
            // response is present.
            it.binding.rebalancingCTA.visibility = View.VISIBLE
            it.hideProgress()
            // The second value is the current fund's ten-year expenses minus the recommended
            // fund's, with a missing side counted as 0. For example, 5000 − 3200 = 1800.
            eventList.add(
                RebalanceDetailsView.EarnAdditional(
                    it.additionalEarnings,
                    (it.suggestion?.expenses?.tenYear
                        ?: 0.0) - ((it.switchDetails?.expenses?.tenYear)
                        ?: 0.0)
                )
            )

            // The switch card needs both objects. If either extra is missing, the card is left out
            // and the rest of the list still builds.
            if (it.suggestion != null && it.switchDetails != null) {
                eventList.add(
                    RebalanceDetailsView.SwitchFund(
                        it.suggestion!!,
                        it.switchDetails!!,
                        it.projectedYear
                    )
                )
            }

            eventList.add(RebalanceDetailsView.SubHeading("Why should you switch?"))

            // Takes the longest horizon available: five-year, else three-year, else one-year, else
            // 0.0. For example, a null fiveYear and a threeYear of 12.0 give 12.0. The two sides
            // may end on different horizons.
            val fromReturns = ((it.suggestion?.returns?.fiveYear
                ?: it.suggestion?.returns?.threeYear
                ?: it.suggestion?.returns?.oneYear)
                ?: 0.0)
            val toReturns = ((it.switchDetails?.returns?.fiveYear
                ?: it.switchDetails?.returns?.threeYear
                ?: it.switchDetails?.returns?.oneYear)
                ?: 0.0)
            // The amount quoted in the returns text is additionalEarnings. The difference between
            // fromReturns and toReturns only picks the branch.
            val diffReturns = it.additionalEarnings

            var returnsReason = ""
            var returnsSubHeading = ""
            var returnsIcon = 0
            // The sign of current minus recommended returns picks the text. For example, 14.0 −
            // 12.5 = 1.5 is positive and gives "Slightly lower returns" with the orange icon.
            // Exactly zero gives "Similar returns", and a negative result gives "Better returns".
            if (fromReturns - toReturns == 0.0) {
                returnsSubHeading = "Similar returns"
                returnsReason = "Get similar projected returns by switching to recommended fund"
                returnsIcon = R.drawable.ic_order_success
            } else if (fromReturns - toReturns > 0) {
                returnsReason = "Get slightly lower projected returns of ${
                    diffReturns.formatIndianNumber(false)
                } by switching to recommended fund"
                returnsSubHeading = "Slightly lower returns"
                returnsIcon = R.drawable.ic_error_orange
            } else {
                returnsReason = "Get higher projected returns of ${
                    diffReturns.formatIndianNumber(false)
                } by switching to recommended fund"
                returnsSubHeading = "Better returns"
                returnsIcon = R.drawable.ic_order_success
            }

            // These tag strings are the keys onReasonClicked matches to choose a detail dialog, so
            // they must stay identical in both places.
            eventList.add(
                RebalanceDetailsView.Reason(
                    returnsSubHeading,
                    returnsIcon,
                    returnsReason,
                    "reason_type_returns"
                )
            )

            // The branch is chosen from the expense ratios in the loaded fund details. The savings
            // figure in the text comes from the ten-year expenses carried by the intent objects.
            val fromExpenses = it.fromDetails.fundAddInfo?.expenseRatio ?: 0.0
            val toExpenses = it.toDetails.fundAddInfo?.expenseRatio ?: 0.0
            val diffExpenseTenYear = (it.suggestion?.expenses?.tenYear
                ?: 0.0) - (it.switchDetails?.expenses?.tenYear
                ?: 0.0)

            var expenseReason = ""
            var expenseSubHeading = ""
            var expenseIcon = 0

            // For example, ratios of 1.5 and 1.0 differ by 0.5, which is positive, so the text
            // reads "Lower expense ratio" and quotes diffExpenseTenYear, such as 1800. Equal
            // ratios give "Similar", and a negative result gives "Slightly higher" with the orange
            // icon.
            if (fromExpenses - toExpenses == 0.0) {
                expenseReason = "Similar expenses and commissions with recommended fund"
                expenseSubHeading = "Similar expense ratio"
                expenseIcon = R.drawable.ic_order_success
            } else if (fromExpenses - toExpenses > 0) {
                expenseReason =
                    "Additional ${(diffExpenseTenYear).formatIndianNumber(true)} of savings due" +
                            " to lower expenses and commissions with recommended fund"
                expenseSubHeading = "Lower expense ratio"
                expenseIcon = R.drawable.ic_order_success
            } else {
                expenseReason =
                    "Slightly higher expenses and commissions with recommended fund"
                expenseSubHeading = "Slightly higher expense ratio"
                expenseIcon = R.drawable.ic_error_orange
            }
            eventList.add(
                RebalanceDetailsView.Reason(
                    expenseSubHeading,
                    expenseIcon,
                    expenseReason,
                    "reason_type_expense_ratio"
                )
            )

            // A missing score counts as 0.0, so a fund without one is compared as if it scored
            // zero.
            val fromRisk = it.fromDetails.scores?.riskScore ?: 0.0
            val toRisk = it.toDetails.scores?.riskScore ?: 0.0
            val diffRisk = fromRisk - toRisk

            var riskReason = ""
            var riskSubHeading = ""
            var riskIcon = 0


            // Risk is the only comparison with a tolerance band: a gap of 0.02 or less counts as
            // similar. For example, 0.71 against 0.70 is 0.01, so "Similar". 0.75 against 0.70 is
            // 0.05, so the positive branch with the orange icon. 0.65 against 0.70 is −0.05, so
            // the last branch.
            if (diffRisk.absoluteValue <= 0.02) {
                riskReason =
                    "Recommended fund has historically managed risk similar to your current fund"
                riskSubHeading = "Similar risk metrics"
                riskIcon = R.drawable.ic_order_success
            } else if (diffRisk > 0) {
                riskReason =
                    "Recommended fund has slightly higher risk metrics than your current fund"
                riskSubHeading = "Slightly riskier metrics"
                riskIcon = R.drawable.ic_error_orange
            } else {
                riskReason =
                    "Recommended fund has historically managed risk better than your current fund"
                riskSubHeading = "Safer risk metrics"
                riskIcon = R.drawable.ic_order_success
            }
            eventList.add(
                RebalanceDetailsView.Reason(
                    riskSubHeading,
                    riskIcon,
                    riskReason,
                    "reason_type_risk_metrics"
                )
            )

            val fromManager =
                it.fromDetails.scores?.fmScore ?: 0.0
            val toManager =
                it.toDetails.scores?.fmScore ?: 0.0
            val diffManager = fromManager - toManager

            var managerReason = ""
            var managerSubHeading = ""
            // The orange icon is the default. Only the equal and negative branches replace it with
            // the success icon, so a positive difference keeps orange.
            var managerIcon = R.drawable.ic_error_orange

            if (diffManager == 0.0) {
                managerIcon = R.drawable.ic_order_success
                managerReason =
                    "Get similar rated fund managers with recommended fund"
                managerSubHeading = "Similar rated fund managers"
            } else if (diffManager > 0) {
                managerReason =
                    "Get almost similar rated fund managers with recommended fund"
                managerSubHeading = "Slightly lower rated fund managers"
            } else {
                managerIcon = R.drawable.ic_order_success
                managerReason =
                    "Get better rated fund managers with recommended fund"
                managerSubHeading = "Better rated fund managers"
            }
            eventList.add(
                RebalanceDetailsView.Reason(
                    managerSubHeading,
                    managerIcon,
                    managerReason,
                    "reason_type_fund_manager"
                )
            )

            // After this heading come a Details row and a Tax row, built from the intent objects
            // and switchResponse.
            eventList.add(RebalanceDetailsView.SubHeading("Switch Details"))

            // For example, a currVal of 100000, a lumpsum of 60000 and a leftAmount of 40000
            // become the available, switched and held amounts. The exit load comes from the
            // current-fund details in the switch response.
            val availableFunds = it.suggestion?.currVal ?: 0.0
            val switchAmount = it.switchDetails?.lumpsum ?: 0.0
            val holdAmount = it.suggestion?.leftAmount ?: 0.0
            val exitLoad = it.switchResponse.data?.currentFundDetails?.exitLoad ?: 0.0
            eventList.add(
                RebalanceDetailsView.Details(
                    availableFunds, switchAmount, holdAmount, exitLoad
                )
            )

            // Long-term and short-term gain amounts and their total taxes come from the current
            // fund's sipCalendar. A null anywhere in the chain gives 0.0.
            val ltcgAmount = it.switchResponse.data?.currentFundDetails?.sipCalendar?.ltcg ?: 0.0
            val ltcg = it.switchResponse.data?.currentFundDetails?.sipCalendar?.totalLTCGTax ?: 0.0
            val stcgAmount = it.switchResponse.data?.currentFundDetails?.sipCalendar?.stcg ?: 0.0
            val stcg = it.switchResponse.data?.currentFundDetails?.sipCalendar?.totalSTCGTax ?: 0.0
            eventList.add(
                RebalanceDetailsView.Tax(
                    ltcgAmount, ltcg, stcgAmount, stcg
                )
            )
            // Replaces the two-item list that onCreate submitted with the complete list.
            it.adapterLazy.value.submitList(eventList)
        }
    }

    lateinit var binding: RebalancingBinding

    override fun getScreenName(): String {
        return "InvestmentsMFRebalanceDetail"
    }

    override fun isReturnsEnabled() = true

    /**
     * Lazy, so the extra is read on first use, once the activity has its intent, rather than at
     * construction.
     */
    val suggestion by lazy { intent.getParcelableExtra<Suggestion>("key_switch_from") }

    private val projectedYearLazy = lazy {
        intent.getIntExtra("key_switch_projected_year", DEFAULT_INT)
    }

    /**
     * -1 when the "key_switch_projected_year" extra is absent. The value is passed unchanged to
     * the switch card and the returns dialog.
     */
    private val projectedYear: Int by projectedYearLazy

    private val switchLazy = lazy {
        intent.getParcelableExtra<Suggestion.Detailed.Switch>(
            "key_switch_to"
        )
    }

    /**
     * -1 when the extra is absent. The value is forwarded as-is to every dialog and analytics
     * event.
     */
    private val positionLazy = lazy {
        intent.getIntExtra(
            "key_switch_position",
            DEFAULT_INT
        )
    }

    val position: Int by positionLazy

    /**
     * Reading this also reads switchDetails, and so the "key_switch_to" extra. Falls back to 0.0
     * when that extra or its earnings value is missing.
     */
    private val additionalEarningsLazy = lazy {
        switchDetails?.additionalEarnings ?: 0.0
    }

    val switchDetails: Suggestion.Detailed.Switch? by switchLazy

    /**
     * None of these three is assigned in this class. populateRebalanceDetails checks them with
     * isInitialized, while onReasonClicked and onCalendarClicked read them directly.
     */
    lateinit var fromDetails: MutualFundDetails
    lateinit var toDetails: MutualFundDetails
    lateinit var switchResponse: SwitchFundsResponse

    val additionalEarnings: Double by additionalEarningsLazy

    /**
     * Lazy, so a single adapter with this activity as its listener is shared by onCreate and
     * populateRebalanceDetails.
     */
    private val adapterLazy = lazy {
        RebalanceDetailAdapter(this)
    }

    /**
     * The factory gets ids from both extras. summaryId.toString() yields the text "null" when
     * suggestion is null. switchDetails.id is passed both as text (default "-1") and converted to
     * Int (default -1). ViewModelProvider returns the same ViewModel for this activity across
     * configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            this, RebalancingViewModelFactory(
                suggestion?.summaryId.toString(),
                switchDetails?.id ?: "-1",
                suggestion?.id ?: DEFAULT_INT,
                switchDetails?.id?.toInt() ?: DEFAULT_INT,
                switchDetails?.lumpsum ?: 0.0,
                (application as BaseApplication).retrofitFactory
            )
        )[DorsaBexViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RebalancingBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        title = "Switch Rationale"
        applyBasierFont(binding.rebalancingCollapsingToolbar)
        binding.rebalancingCollapsingToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this, android.R.color.white
            )
        )
        setSupportActionBar(binding.toolbar)
        // A BooleanRef gives the listener a mutable flag, starting at true, shared by reference
        // instead of copied.
        val isChevronWhite = BooleanRef().apply { element = true }
        val statusBarElevation24 = 24F.numberToDp(this)

        binding.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(statusBarElevation24, isChevronWhite, this, binding)
        )
        // The progress stays up until populateRebalanceDetails hides it, once all three responses
        // are in.
        showProgress()

        with(binding.itemList) {
            layoutManager = LinearLayoutManager(this@DorsaBexActivity)
            adapter = adapterLazy.value
            // Keeps the existing top padding, clears the horizontal padding and sets a 25-unit
            // bottom padding through numberToDp.
            setPadding(0, paddingTop, 0, 25.numberToDp(this@DorsaBexActivity).toInt())
        }

        // These are the same first two items populateRebalanceDetails builds. They are shown
        // immediately from intent data, before any ViewModel value arrives.
        val eventList = mutableListOf<RebalanceDetailsView>()
        eventList.add(
            RebalanceDetailsView.EarnAdditional(
                additionalEarnings,
                (suggestion?.expenses?.tenYear
                    ?: 0.0) - ((switchDetails?.expenses?.tenYear)
                    ?: 0.0)
            )
        )

        if (suggestion != null && switchDetails != null) {
            eventList.add(
                RebalanceDetailsView.SwitchFund(
                    suggestion!!,
                    switchDetails!!,
                    projectedYear
                )
            )
        }
        adapterLazy.value.submitList(eventList)

        binding.rebalancingCTA.setOnClickListener(ContinueClickListener(this))

        // The observers are tied to this activity's lifecycle. Each state handler is given the
        // activity itself.
        viewModelLazy.value.run {
            switchData.observe(this@DorsaBexActivity, Observer(SummaryStateHandler(this@DorsaBexActivity)))
            fromFundDetails.observe(this@DorsaBexActivity, Observer(FromFundDetailsStateHandler(this@DorsaBexActivity)))
            toFundDetails.observe(this@DorsaBexActivity, Observer(ToFundDetailsStateHandler(this@DorsaBexActivity)))
        }
    }

    override fun onWhatsThisClicked() {
        // An info dialog with empty fund names, null comparison data and a Reason tagged
        // "reason_type_info". onReasonClicked has no branch for that tag, so the dialog is built
        // here directly.
        ReasonDetailDialog.newInstance(
            "",
            "",
            additionalEarnings,
            position,
            RebalanceDetailsView.Reason(
                "Exit Load",
                R.drawable.ic_order_success,
                "The cost you pay to AMC for redeeming your fund.",
                "reason_type_info"
            ),
            null
        ).show(supportFragmentManager, "onReasonClick")
    }

    override fun onCalendarClicked() {
        // Returns early if a calendar dialog is already attached under this tag, so repeated taps
        // do not stack dialogs.
        if (supportFragmentManager.findFragmentByTag("SwitchCalendarDialog") != null) return

        AnalyticsHelper.track(
            this,
            "View switch calender clicked",
            arrayOf(
                "current fund" to (suggestion?.name
                    ?: ""),
                "recommended fund" to (switchDetails?.name
                    ?: ""),
                "additional earnings" to additionalEarnings,
                "position" to position
            ),
            false
        )

        val fundName = suggestion?.name ?: ""
        val switchAmount = switchDetails?.lumpsum ?: 0.0
        val holdAmount = suggestion?.leftAmount ?: 0.0
        val calendar = switchResponse.data?.currentFundDetails?.sipCalendar?.calendar!!
        // The bundle carries the fund name, both amounts and the calendar entries. The entries are
        // copied into an ArrayList because putParcelableArrayList takes that type.
        val bundle = Bundle()
        bundle.putString("key_fund_name", fundName)
        bundle.putDouble("key_fund_switch_amount", switchAmount)
        bundle.putDouble("key_fund_hold_amount", holdAmount)
        bundle.putParcelableArrayList("key_fund_switch_calendar", ArrayList(calendar))
        val dialog = SwitchCalendarDialog()
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "SwitchCalendarDialog")
    }

    override fun onReasonClicked(reason: RebalanceDetailsView.Reason) {
        // Each of the four tags built in populateRebalanceDetails maps to one detail payload. Any
        // other tag throws before a dialog is shown or analytics are sent.
        val dialog = when (reason.tag) {
            "reason_type_returns" -> {
                ReasonDetailDialog.newInstance(
                    fromDetails.fundInfo.name,
                    toDetails.fundInfo.name,
                    additionalEarnings,
                    position,
                    reason,
                    ReasonDetailDialog.Companion.Returns(
                        (suggestion?.returns?.fiveYear
                            ?: suggestion?.returns?.threeYear
                            ?: suggestion?.returns?.oneYear)
                            ?: 0.0,
                        (switchDetails?.returns?.fiveYear
                            ?: switchDetails?.returns?.threeYear
                            ?: switchDetails?.returns?.oneYear)
                            ?: 0.0,
                        fromDetails.returns,
                        toDetails.returns,
                        projectedYear
                    )
                )
            }
            "reason_type_fund_manager" -> {
                ReasonDetailDialog.newInstance(
                    fromDetails.fundInfo.name,
                    toDetails.fundInfo.name,
                    additionalEarnings,
                    position,
                    reason,
                    ReasonDetailDialog.Companion.FundManager(
                        fromDetails.scores?.fmScore
                            ?: 0.0,
                        toDetails.scores?.fmScore
                            ?: 0.0,
                    )
                )
            }
            "reason_type_expense_ratio" -> {
                ReasonDetailDialog.newInstance(
                    fromDetails.fundInfo.name,
                    toDetails.fundInfo.name,
                    additionalEarnings,
                    position,
                    reason,
                    ReasonDetailDialog.Companion.Expense(
                        fromDetails.fundAddInfo?.expenseRatio
                            ?: 0.0,
                        toDetails.fundAddInfo?.expenseRatio
                            ?: 0.0,
                        suggestion?.expenses!!,
                        switchDetails?.expenses!!,
                        suggestion?.commissions!!,
                        switchDetails?.commissions!!,
                    )
                )
            }
            "reason_type_risk_metrics" -> {
                ReasonDetailDialog.newInstance(
                    fromDetails.fundInfo.name,
                    toDetails.fundInfo.name,
                    additionalEarnings,
                    position,
                    reason,
                    ReasonDetailDialog.Companion.Risk(
                        fromDetails.scores?.riskScore
                            ?: 0.0,
                        toDetails.scores?.riskScore
                            ?: 0.0,
                        fromDetails.scores?.tagRisk ?: "",
                        toDetails.scores?.tagRisk ?: ""
                    )
                )
            }
            else -> throw IllegalArgumentException("")
        }

        // The dialog is shown before the analytics call, under the same fragment tag the info
        // dialog uses.
        dialog.show(supportFragmentManager, "onReasonClick")

        // The event name follows the same tag set. "value" is the reason title, for example
        // "Better returns".
        AnalyticsHelper.track(
            this,
            when (reason.tag) {
                "reason_type_returns" -> "Returns clicked"
                "reason_type_fund_manager" -> "Fund managers clicked"
                "reason_type_expense_ratio" -> "Expense ratio clicked"
                "reason_type_risk_metrics" -> "Risk metrics clicked"
                else -> throw IllegalArgumentException("")
            },
            arrayOf(
                "value" to reason.title,
                "current fund" to (suggestion?.name
                    ?: ""),
                "recommended fund" to (switchDetails?.name
                    ?: ""),
                "additional earnings" to additionalEarnings,
                "position" to position

            ),
            false
        )
    }
}
