/*
 * Shows one tab of a fund's detail screen as a RecyclerView whose rows are bound by a
 * DelegatingAdapter, one delegate per item class. Row data, view state, tab scroll targets and
 * messages come from a FundDetailViewModel shared with the host activity, and reach the screen
 * through observers registered in onViewCreated. The fragment also listens for row actions:
 * report-issue and CTA callbacks go back to the view model, while deeplinks, info sheets and
 * keyboard dismissal are handled here. newInstance writes the fund id, tab number and padding flag
 * that the lazy properties read back.
 */
package feature.mutualfunds.ui.newexplore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.binding5.RecyclerPairBinding
import helpers.ActivityHelper.hideKeyboard
import app.common.format.numberToDp
import app.common.view.LambdaViewModelFactory
import app.graphs.GraphWidgetViewHolder
import app.graphs.TextCallback
import app.mutualfunds.explore.AnalyticsSubtitleAction
import app.mutualfunds.explore.ExploreActionListener
import app.mutualfunds.explore.CaldaRioStateHandler
import app.mutualfunds.explore.ExploreNavigationHandler
import app.mutualfunds.explore.ExploreScrollListener
import app.mutualfunds.explore.ExploreSubtitleAction
import app.mutualfunds.explore.ExploreSubtitleAction2
import app.mutualfunds.explore.ExploreSubtitleAction3
import app.mutualfunds.explore.ExploreSubtitleLambda
import app.mutualfunds.explore.ExploreTitleLambda
import app.mutualfunds.explore.FundDetailViewModel
import app.mutualfunds.explore.HoldingSubtitleAction
import app.mutualfunds.explore.InfoSheetLambda
import app.mutualfunds.explore.RankingSubtitleAction
import app.mutualfunds.explore.TabIndexLambda
import app.mutualfunds.explore.WhatChangedSubtitleAction
import app.mutualfunds.explore.getCalculatorProjections
import app.mutualfunds.explore.issueSubmitCoroutine
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountIssueItem
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabViewState
import infomsg.InfoMsgBottomSheet
import mutualfunds.miniapp.FolioWidgetViewHolder
import mutualfunds.miniapp.WidgetViewHolder
import reportissue.IssueSelectionListener
import reportissue.ReportIssueBottomSheet
import verifyaccount.VerifyAccountBottomSheet
import verifyaccount.VerifyAccountListener
import jalbeto.IssueSubmitResult
import kotlinx.coroutines.launch

class ExploreFundDetailTabFragment : BaseFeatureFragment(), ExploreActionListener, TextCallback {

    /**
     * Read lazily from the arguments written by newInstance; null when the fragment has no
     * arguments, and Bundle.getInt gives 0 if a key is missing.
     */
    private val fundId by lazy { arguments?.getInt("fund id") }
    private val tabNo by lazy { arguments?.getInt("tab no") }
    private val rvPadding by lazy { arguments?.getBoolean("RV_PADDING") }
    var adapter: DelegatingAdapter? = null
    internal var binding: RecyclerPairBinding? = null
    internal var ready = true
    /**
     * Scoped to the activity, so every tab fragment in the same activity gets the same
     * FundDetailViewModel instance and the same LiveData; the factory is used only when no
     * instance exists yet.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(FragmentViewModelFactoryProvider(this))
        )[FundDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = RecyclerPairBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; the binding!! uses
        // elsewhere assume a live view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed by each delegate's itemClass, so a class registered twice keeps only the last
        // delegate put under it; LinkedHashMap keeps the order of registration.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        // Delegates given reportIssueCallback send report-issue and CTA taps in their rows on to
        // the view model's handleCta.
        val fundDistribution = FundDistributionViewHolder.FundDistributionDelegate(
            this,
            reportIssueCallback
        )
        val topHoldings = TopHoldingsViewHolder3.TopHoldingsDelegate()
        val fundOverviewTopHoldings = FundOverviewTopHoldingsViewHolder.FundOverviewDelegate(
            ExploreSubtitleLambda(this),
            this,
            reportIssueCallback
        )
        val nfoScrollCards = NfoScrollCardsViewHolder.NfoScrollCardsDelegate()
        val exploreCalculator = ExploreCalculatorViewHolder.ExploreCalculatorAdapterDelegate(
            this,
            this
        )
        val horizontalRecycler = HorizontalRecyclerViewHolder.HorizontalRecyclerDelegate(
            ExploreTitleLambda(this)
        )
        val commissionFree = CommissionFreeViewHolder.CommissionFreeDelegate()
        val folioWidget = FolioWidgetViewHolder.FolioWidgetDelegate(
            FundAlertClickHandler(this),
            InfoSheetLambda(this)
        )
        val widget = WidgetViewHolder.WidgetDelegate()
        val riskometerCard = RiskometerCardViewHolder.RiskometerCardDelegate()
        val rankingCard = RankingViewHolder.RankingCardDelegate(
            RankingSubtitleAction(this),
            this,
            reportIssueCallback
        )
        val holdingDetails = HoldingDetailsViewHolder.HoldingDetailsDelegate(
            WhatChangedSubtitleAction(this),
            this
        )
        val concentrationAnalysis = ConcentrationAnalysisViewHolder.ConcentrationAnalysisAdapterDelegate(
            HoldingSubtitleAction(this),
            this,
            reportIssueCallback
        )
        val leadersLaggards = LeadersLaggardsViewHolder.LeadersLaggardsDelegate(
            AnalyticsSubtitleAction(this),
            reportIssueCallback
        )
        val graphWidget = GraphWidgetViewHolder.GraphWidgetDelegate(
            ExploreSubtitleAction2(this),
            TabIndexLambda(this),
            this,
            reportIssueCallback
        )
        val whatChanged = WhatChangedViewHolder.WhatChangedDelegate(
            ExploreSubtitleAction3(this),
            this,
            reportIssueCallback
        )
        val returns = MutualFundReturnsViewHolder.ReturnsDelegate(
            ExploreSubtitleAction(this),
            this,
            reportIssueCallback
        )
        delegates[fundOverviewTopHoldings.itemClass] = fundOverviewTopHoldings
        delegates[fundDistribution.itemClass] = fundDistribution
        delegates[topHoldings.itemClass] = topHoldings
        delegates[nfoScrollCards.itemClass] = nfoScrollCards
        delegates[exploreCalculator.itemClass] = exploreCalculator
        delegates[horizontalRecycler.itemClass] = horizontalRecycler
        delegates[commissionFree.itemClass] = commissionFree
        delegates[folioWidget.itemClass] = folioWidget
        delegates[widget.itemClass] = widget
        delegates[riskometerCard.itemClass] = riskometerCard
        delegates[rankingCard.itemClass] = rankingCard
        delegates[holdingDetails.itemClass] = holdingDetails
        delegates[concentrationAnalysis.itemClass] = concentrationAnalysis
        delegates[leadersLaggards.itemClass] = leadersLaggards
        delegates[graphWidget.itemClass] = graphWidget
        delegates[whatChanged.itemClass] = whatChanged
        delegates[returns.itemClass] = returns
        adapter = DelegatingAdapter(delegates)
        // binding is non-null here because onCreateView has just set it.
        binding!!.secondList.adapter = adapter
        binding!!.secondList.addOnScrollListener(ExploreScrollListener(this))
        // Keeps up to 10 off-screen row views so scrolling back to them does not rebind them.
        binding!!.secondList.setItemViewCacheSize(10)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered afresh on the next onViewCreated without piling up duplicates.
        viewModel.viewWidgetLiveData.observe(viewLifecycleOwner, ExploreStateHandler(this))
        viewModel.viewState.observe(viewLifecycleOwner, CaldaRioStateHandler(this))
        viewModel.viewTabsLiveData.observe(viewLifecycleOwner, ScrollToPositionHandler(this))
        viewModel.message.observe(viewLifecycleOwner, ExploreNavigationHandler(this))

        // Compared with true because the flag is null without arguments; when set, a 48 dp bottom
        // padding is converted to pixels for the current context.
        if(rvPadding == true) {
            context?.let { binding!!.secondList.setPadding(0, 0, 0, numberToDp(48.0f, it).toInt()) }
        }
    }

    companion object Factory {
        /** The fund id the tab was opened with (null without arguments). */
        fun getFundId(fragment: ExploreFundDetailTabFragment): Int? = fragment.fundId

        /**
         * The keys written here must match the ones fundId, tabNo and rvPadding read, including
         * the space in "fund id".
         */
        fun newInstance(fundId: Int, tabNo: Int, rvPadding: Boolean): ExploreFundDetailTabFragment {
            val fragment = ExploreFundDetailTabFragment()
            val args = Bundle()
            args.putInt("fund id", fundId)
            args.putInt("tab no", tabNo)
            args.putBoolean("RV_PADDING",rvPadding)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSimilarFundSelected(schemeId: Int, duration: String, tabName: String) {
        // Runs in the view model's scope, so the projection request keeps going even if this tab's
        // view is destroyed.
        viewModel.viewModelScope.launch { viewModel.getCalculatorProjections(duration, schemeId, tabName) }
    }

    val ctaCallback = object : IssueSelectionListener {
        // Rejects the tap with an error view state when infoId, url or method is missing or the
        // primary CTA reports itself invalid; a missing primary makes that check null rather than
        // false, but url is then null and the error still shows. Otherwise the request is
        // submitted through issueSubmitCoroutine.
        override fun onCtaClick(ctaDetails: CtaDetails?, infoId: Int?) {
            val url = ctaDetails?.primary?.request?.url
            val method = ctaDetails?.primary?.request?.method
            val data = ctaDetails?.primary?.request?.data
            if (infoId == null
                || ctaDetails?.primary?.isValidApiCta() == false
                || url.isNullOrEmpty()
                || method.isNullOrEmpty()) {
                viewModel.mutableViewState.value = ExploreFundDetailTabViewState(
                    false,
                    issueSubmitResult = IssueSubmitResult("Invalid params, please try again.", false)
                )
            } else {
                viewModel.viewModelScope.launch { issueSubmitCoroutine(viewModel, url, infoId, data, method, ctaDetails) }
            }
        }

        override fun onIssueSelected(infoId: Int?) {
            // Does nothing unless a visible ReportIssueBottomSheet is attached to this fragment.
            val sheet = childFragmentManager.findFragmentByTag(ReportIssueBottomSheet::class.java.simpleName) ?: return
            if (sheet is ReportIssueBottomSheet && sheet.isVisible) {
                val list = sheet.adapter.currentList
                // Rebuilds the sheet's list with only the item whose id equals infoId marked
                // selected, e.g. ids 1, 2, 3 with infoId 2 give false, true, false; entries that
                // are not VerifyAccountIssueItem are dropped.
                val newList = ArrayList<VerifyAccountIssueItem>()
                list.forEach {
                    if (it is VerifyAccountIssueItem) {
                        newList.add(it.copy(isSelected = it.id == infoId))
                    }
                }
                // The new list is published through the view state rather than set on the sheet
                // directly.
                viewModel.mutableViewState.value = ExploreFundDetailTabViewState(updateReportIssueSelection = newList)
            }
        }
    }

    /**
     * Each callback forwards to the view model's handleCta, except link clicks, which close the
     * verify-account sheet first and then open the URL as a deeplink.
     */
    val reportIssueCallback = object : VerifyAccountListener {
        override fun onReportIssue(infoString: String?, infoList: CtaDetails?, verifyAccountData: VerifyAccountReportIssueSheetData?) {
            viewModel.handleCta(infoString, infoList, verifyAccountData)
        }

        override fun onCtaSelected(ctaDetails: CtaDetails?) {
            viewModel.handleCta(null, ctaDetails, null)
        }

        override fun onLinkClicked(cta: Cta?, url: String) {
            dismissReportIssueSheet()
            openDeeplink(url)
        }
    }

    override fun onText(text: String) {
        // Each distinct text is posted to mutableMessage once; since the view model is shared
        // across tabs, a text already shown from another tab is suppressed as well.
        if (!viewModel.shownMessages.contains(text)) {
            viewModel.shownMessages.add(text)
            viewModel.mutableMessage.value = text
        }
    }

    override fun dismissKeyboard() {
        activity?.let {
            // Requires the host activity to be a FeatureBaseActivity, as the cast throws
            // otherwise; a detached fragment does nothing.
            hideKeyboard(it as FeatureBaseActivity, null)
        }
    }

    fun dismissReportIssueSheet() {
        // Looks the sheet up by its class-name tag in the child fragment manager; a missing,
        // differently typed or hidden sheet is left alone.
        val sheet = childFragmentManager.findFragmentByTag(VerifyAccountBottomSheet::class.java.simpleName) as? VerifyAccountBottomSheet
                ?: return
        if (sheet.isVisible) {
            sheet.dismiss()
        }
    }

    fun showInfoMessage(title: String?, body: String?, isHtml: Boolean) {
        // Returns early while an info sheet is already attached, so repeated taps open a single
        // sheet.
        if (childFragmentManager.findFragmentByTag(InfoMsgBottomSheet::class.java.simpleName) != null) {
            return
        }
        val infoBottomSheetDialog = InfoMsgBottomSheet()
        // Title and body may be null and are passed as they are under these argument keys.
        val bundle = bundleOf("info_msg_title" to title, "info_msg_body" to body)
        bundle.putBoolean("info_is_html",isHtml)
        infoBottomSheetDialog.arguments = bundle
        infoBottomSheetDialog.show(
            childFragmentManager,
            InfoMsgBottomSheet::class.java.simpleName
        )
    }
}

/** The fund detail tab under the name its listeners and actions use. */
typealias CaldaRioTabFragment = ExploreFundDetailTabFragment
