/*
 * Hosts a three-tab insurance home screen (policies, explore, transactions) on a ViewPager2 whose
 * swiping is turned off, plus a horizontal, snapping list of action cards. Setup happens in
 * onViewCreatedLazy: it registers one local broadcast receiver, shows or hides the nav bar, wires
 * the click listeners, builds the pager and the card list, then observes the view model's home
 * state. A refresh broadcast or refreshPage calls reloadAndSelectTab, which marks the home state
 * as loading and reloads each tab fragment that TabsAdapter has created. A payment-completed
 * broadcast from the insurance source opens the returned link and switches to the transactions
 * tab.
 */
package ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import app.actions.BaseHomeFragment
import analytics.AnalyticsHelper
import app.actionmodel.CardsListWidgetConfig
import app.ui.parseIntOrDefault
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.home.AddPolicyCtaClickListener
import app.home.BackPressClickListener
import app.home.InsuranceHomeStateObserver
import app.home.InsuranceHomeTrackingClickListener
import app.home.TopCornerAddPolicyClickListener
import app.insurance.explore.InsuranceExploreFragment
import app.jallelio.ActionCardListener
import app.jallelio.ActionCardViewHolder
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import insurance.InsuranceFragment
import insurance.transactions.InsuranceTransactionsFragment
import broadcast.LocalBroadcastHelper
import databinding.FragmentInsuranceHomeBinding
import app.config.WidgetConfig

class InsuranceHomeFragment : BaseHomeFragment(), ActionCardListener {

    private var _binding: FragmentInsuranceHomeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    /**
     * Each of the three tab fields holds the last instance TabsAdapter created for that page, and
     * stays null until the pager first builds it, so a reload skips tabs that were never shown.
     */
    private var firstTabFragment: InsuranceFragment? = null
    private var secondTabFragment: InsuranceExploreFragment? = null
    private var thirdTabFragment: InsuranceTransactionsFragment? = null
    /**
     * Null when the fragment has no arguments; the check in onViewCreatedLazy treats null the same
     * as false.
     */
    private val isFragmentArg by lazy { arguments?.getBoolean("is_fragment") }
    /**
     * Null only when there are no arguments, in which case tab 1 is selected. With arguments but
     * no key, Bundle.getInt returns 0.
     */
    private val selectedTabArg by lazy { arguments?.getInt("selectedTab") }
    private val widgetsListNavigator by lazy { WidgetsListNavigator() }

    /**
     * Built on first use and scoped to this fragment; the factory gets the fragment itself.
     */
    private val viewModel: InsuranceHomeViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(InsuranceHomeViewModelFactory(this)))
            .get(InsuranceHomeViewModel::class.java)
    }

    /**
     * Registered once for each of two actions in onViewCreatedLazy and unregistered in
     * onDestroyView.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "insurance-refresh") {
                // A missing "tab" extra leaves tab null, which becomes -1, so the tabs reload and
                // the selected tab stays as it is.
                val tab = intent.getStringExtra("tab")?.let { parseIntOrDefault(-1, it) }
                reloadAndSelectTab(tab ?: -1)
            } else if (intent?.action == "INTENT_PAYMENT_COMPLETED") {
                // The source is compared ignoring case, so both "Insurance" and "INSURANCE" match;
                // any other source, or none, ignores the broadcast.
                if ("insurance".equals(intent.getStringExtra("source"), true)) {
                    onPaymentCompleted(intent.getStringExtra("paymentCompletionNavLink"))
                }
            }
        }
    }

    /**
     * Supplies three fixed pages and keeps a reference to each page it creates, so
     * reloadAndSelectTab can reach that page's view model.
     */
    inner class TabsAdapter: FragmentStateAdapter(this@InsuranceHomeFragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> InsuranceFragment().also { firstTabFragment = it }
                1 -> InsuranceExploreFragment().also { secondTabFragment = it }
                else -> InsuranceTransactionsFragment().also { thirdTabFragment = it }
            }
        }

    }

    /**
     * Most callbacks do nothing. Only showToast, onErrorWithCta and triggerCta act, and triggerCta
     * is how action-card clicks reach the navigator.
     */
    private val widgetActionListener = object :WidgetCallbacks{
        override fun showToast(message: String?) {
            WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message.orEmpty(), "ExploreInvestmentTemplateV2WidgetView")
        }

        override fun showMessage(title: String?, message: String?, cta: Cta?) {

        }

        override fun clearWidgets() {
        }

        override fun shareContent(data: ShareAppContentData?) {
        }

        override fun openStory(action: StoryAction?) {
        }

        override fun toggleCta(pollingResponse: Cta, show: Boolean) {
        }

        override fun onCtaSuccess(openedCta: Cta?) {
        }

        override fun onCtaFailed(cta: Cta?) {
        }

        override fun onCtaLoaded(cta: Cta?) {
        }

        override fun dismissLoader() {
        }

        override fun openCta(cta: Cta?) {
        }

        override fun onErrorWithCta(errorMessage: String?, cta: Cta?) {
            // With no CTA there is nothing to check, so the error message is dropped.
            cta ?: return
            WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta, errorMessage.orEmpty(), "file")
        }

        override fun onCtaFallback(cta: Cta?, type: String?, openedCta: Cta?) {
        }

        override fun onCtaCancelled(cta: Cta?) {
        }

        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {
        }

        override fun showNotificationBanner(data: CustomNotificationBannerData?) {
        }

        override fun showValidationErrors(errorState: List<WidgetValidationData>?) {
        }

        override fun triggerCta(cta: Cta?, textToBeCopied: String, shouldCheckRequestIds: Boolean, ctaDetails: Map<String, Any?>?, alternateRes: Cta?) {
            // Only the CTA and the text to copy are forwarded; the request-id flag, details and
            // alternate CTA are ignored.
            WidgetsListNavigator.handleCta(widgetsListNavigator, activity, cta, textToBeCopied)
        }

        override fun onCtaHighlighted(cta: Cta?) {
        }

        override fun scrollToPosition(position: Int) {
        }

        override fun onWidgetUpdated(widget: WidgetConfig?, viewModel: ProfileCollapsingWidgetConfig?) {
        }

        override fun openCtaWithParams(cta: Cta?, ctaDetails: Map<String, Any?>?, shouldCheckRequestIds: Boolean) {

        }

        override fun setRefreshing(isRefreshing: Boolean) {
        }

        override fun onCtaDismissed(openedCta: Cta?) {
        }

        override fun navigateBack() {
        }

        override fun setPadding(start: Int?, top: Int?, end: Int?, bottom: Int?) {
        }

        override fun updateWidgetParams(widget: WidgetConfig?, params: Map<String, String>?) {
        }

        override fun updateWidgetDates(config: WidgetConfig, startDate: Date?, endDate: Date?, selectedDate: Date?) {
        }

        override fun onNavigate(config: CardsListWidgetConfig?) {
        }

        override fun showCtaDetails(ctaDetails: CtaDetails?) {
        }

        override fun onCountUpdated(count: Int?) {
        }

        override fun sendRequest(request: Request) {
        }

        override fun showProgress() {
        }

        override fun hideProgress() {
        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

        override fun onPageAction(config: SelfieWidgetConfig) {
        }

        override fun onCtaLongPressed(cta: Cta?) {
        }

        override fun saveUserCache(userCacheData: List<UserCacheData>?) {
        }

        override fun onCtaReplaced(buttonData: Cta, alternateCta: Cta?) {
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        val binding = FragmentInsuranceHomeBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // One call drops the receiver for both actions it was registered for.
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    fun onPaymentCompleted(paymentCompletionNavLink: String?) {
        // A null link skips navigation, but the pager still moves to the transactions tab.
        paymentCompletionNavLink?.let { openDeeplink(it) }
        // Index 2 is the transactions page in TabsAdapter; false jumps there without a scroll
        // animation.
        binding.viewPager.setCurrentItem(2, false)
    }

    override fun onViewCreatedLazy() {
        val broadcastHelper = LocalBroadcastHelper.getInstance(requireContext())
        // The same receiver is registered for two separate filters, and onReceive tells the
        // actions apart.
        broadcastHelper.registerReceiver(refreshReceiver, IntentFilter("insurance-refresh"))
        broadcastHelper.registerReceiver(refreshReceiver, IntentFilter("INTENT_PAYMENT_COMPLETED"))

        if (isFragmentArg == true) {
            binding.navBar.show()
            binding.tvTitle1.show()
        } else {
            binding.navBar.hide()
            binding.tvTitle1.hide()
        }

        binding.tabLayout.tabRippleColor = null
        // Turns off swiping, so pages change only through code or the tab layout.
        binding.viewPager.isUserInputEnabled = false
        AnalyticsHelper.trackEvent(this, "screen_insurance_home", emptyArray(), false)
        binding.ivBack.setOnClickListener(BackPressClickListener(this))
        binding.help.setOnClickListener(InsuranceHomeTrackingClickListener(this))
        // The adapter must be set before setCurrentItem below, because ViewPager2 ignores a page
        // change while it has no adapter.
        binding.viewPager.adapter = TabsAdapter()
        binding.autoTrackInsuranceButton.setOnClickListener(AddPolicyCtaClickListener(this))
        binding.addButton.setOnClickListener(TopCornerAddPolicyClickListener(this))

        // Without a selectedTab argument, the explore tab opens first.
        binding.viewPager.setCurrentItem(selectedTabArg ?: 1, false)
        binding.portfolioHorizontalRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Clearing the animator stops item change animations on the card list.
        binding.portfolioHorizontalRv.itemAnimator = null
        binding.portfolioHorizontalRv.adapter = portfolioAdapter
        val snapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if a fling listener is already set, so any existing one is
        // removed first.
        binding.portfolioHorizontalRv.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.portfolioHorizontalRv)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.homeState.observe(viewLifecycleOwner, Observer(InsuranceHomeStateObserver(this)))

    }


    // A tab of -1 reloads the tabs without changing the selected one.
    private fun reloadAndSelectTab(insuranceSelectedTab: Int) {
        // The home state is set to Loading before the fetch starts, so the observer shows the
        // loading state before new data comes in.
        val homeViewModel = viewModel
        homeViewModel.mutableHomeState.setValue(UiState.Loading)
        homeViewModel.viewModelScope.launch { homeViewModel.fetchHomeState() }
        firstTabFragment?.let {
            // Tabs whose fragment reports isDead are skipped, so no fetch starts for a torn-down
            // page.
            if (!it.isDead()) {
                val policiesViewModel = it.viewModel
                policiesViewModel.viewModelScope.launch { policiesViewModel.fetchUserPolicies() }
            }
        }
        secondTabFragment?.let {
            if (!it.isDead()) {
                it.viewModel.fetchExploreData()
            }
        }
        thirdTabFragment?.let {
            if (!it.isDead()) {
                val transactionsViewModel = it.viewModel
                // Transactions are set back to Loading before they are fetched again, in the same
                // way as the home state.
                transactionsViewModel.resultLiveData.value = UiState.Loading
                transactionsViewModel.getPolicyTransactions()
            }
        }
        // For example, a broadcast with tab "2" reloads everything and then shows transactions,
        // while -1 reloads and keeps the current page.
        if (insuranceSelectedTab != -1) binding.viewPager.setCurrentItem(
            insuranceSelectedTab,
            false
        )
    }

    override fun refreshPage(payload: HashMap<String, String>?, referrerSource: String?) {
        // The payload and referrer are ignored; every refresh reloads all tabs and keeps the
        // current selection.
        reloadAndSelectTab(-1)
    }

    val portfolioAdapter by lazy {
        // Delegates are keyed by view type. This map has a single entry, for action cards, which
        // are bound with this fragment as their click listener.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val actionCardDelegate: ViewTypeDelegate<*, *> = ActionCardViewHolder.ActionCardAdapterDelegate(this)
        delegates[actionCardDelegate.viewType] = actionCardDelegate
        DelegatingAdapter(delegates)
    }

    override fun onActionCardClick(actionCardsItem: ActionCardsItem?) {
        // A null item is ignored; otherwise its CTA goes through the same path as widget CTAs.
        actionCardsItem?.let {
            widgetActionListener.triggerCta(actionCardsItem.cta)
        }
    }

    fun showCurrentValue() {
        // Swaps the loader for the current-value layout; nothing here hides the value layout
        // again.
        binding.pbLoaderLayout.hide()
        binding.layoutCurrentValue.show()
    }

    companion object {

        /**
         * The selectedTab default of 1 is the explore page. The tab id is saved under its key in
         * the arguments but is not read in this class.
         */
        fun newInstance(
            isFragment: Boolean = false,
            selectedTab: Int = 1,
            tabId: String? = null
        ): InsuranceHomeFragment {
            return InsuranceHomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_fragment", isFragment)
                    putInt("selectedTab", selectedTab)
                    putString("fragment_home_tab_id_key", tabId)
                }
            }
        }
    }
}
