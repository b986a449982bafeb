/*
 * Shows the insurance explore screen as a two-column grid and turns card taps, tab changes and
 * CTAs into analytics events, deep links or API calls. Two LiveData streams drive the view:
 * exploreData fills the list and toggles the retry button, and ctaResult reports the outcome of
 * CTA API calls. CTAs from taps, details or API responses all pass through handleCta, which either
 * launches MakeCtaApiCoroutine in the view model's scope or opens a deep link.
 */
package app.insurance.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.cards.EdgePaddingDecoration
import app.cards.SlideItemAnimator
import app.cards.setRefreshColors
import app.click2.ViewClickHandler
import app.common.format.numberToDp
import app.dispatch.TaggedCallback
import app.resource.UiState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import `in`.raltanex.R
import databinding.FragmentInsuranceBinding
import kotlinx.coroutines.launch
import app.ui.AnalyticsTracker
import ui.home.HomeActionListener
import ui.home.InsuranceItem
import ui.home.InsuranceListAdapter
import app.common.view.ViewUtils

class InsuranceExploreFragment : BaseFeatureFragment(), HomeActionListener {

    val viewModel by viewModels<InsuranceExploreViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    private lateinit var binding: FragmentInsuranceBinding

    private var adapter: InsuranceListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuranceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This observer is registered before the adapter exists. LiveData only delivers to an
        // owner that is at least started, and the view lifecycle reaches that state after
        // onViewCreated returns, so the adapter is set by the time any value arrives.
        viewModel.ctaResult.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Failure -> {
                    setLoadingState(false)
                    showError(uiState.message)
                }

                UiState.Idle -> setLoadingState(true)
                is UiState.Success<*> -> {
                    setLoadingState(false)
                    val data = uiState.data
                    val cta = (data as CommonWidgetCtaApiResponse).data?.cta
                    // mutableCtaResult is set to null before the CTA is acted on, so the handled
                    // response is not left stored there. A follow-up API CTA sets it to Idle
                    // again.
                    viewModel.mutableCtaResult.value = null
                    handleCta(cta)
                }
                else -> {}
            }
        }

        viewModel.exploreData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UiState.Idle -> {
                    ViewUtils.hide(binding.btnInsuranceExploreRetry)
                    setLoadingState(true)
                }

                is UiState.Failure -> {
                    setLoadingState(false)
                    ViewUtils.show(binding.btnInsuranceExploreRetry)
                }

                is UiState.Success<*> -> {
                    setLoadingState(false)
                    adapter?.let {
                        // The payload is cast unchecked to List<InsuranceItem>. If there is no
                        // adapter, the data is dropped.
                        ViewUtils.submitList(it, uiState.data as List<InsuranceItem>, null)
                    }
                }
                else -> {}
            }
        }

        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.trackFragmentPairs(this, "insurance_explore", emptyArray(), false)

        adapter = InsuranceListAdapter(this)
        context?.apply {
            // The edge padding is one unit converted by numberToDp for this context, truncated to
            // Int.
            val padding = 1.numberToDp(this).toInt()
            val decoration = EdgePaddingDecoration(padding, false, false)
            binding.recyclerView.addItemDecoration(decoration)
        }

        // Configure RecyclerView to use GridLayoutManager with SpanSizeLookup
        val layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With two spans, policy cards take one column each, and every other type spans
                // the full row. This includes the -1 returned when the adapter is null. For
                // example, items header, card, card, card show as the header alone, two cards side
                // by side, then one card in the left half.
                override fun getSpanSize(position: Int): Int {
                    // Determine span size based on view type
                    return when (adapter?.getItemViewType(position) ?: -1) {
                        R.layout.item_policy_insurance_card -> 1 // Each card takes 1 span
                        else -> 2 // Default to full span for other types
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = SlideItemAnimator()

        binding.recyclerView.adapter = adapter
        setRefreshColors(binding.insuranceFragmentSwipeRefresh)
        viewModel.fetchExploreData()

        // Set up the retry button click listener
        binding.btnInsuranceExploreRetry.setOnClickListener(
            ViewClickHandler(
                this, 7
            )
        )

        binding.insuranceFragmentSwipeRefresh.setOnRefreshListener(TaggedCallback(this, 2))
    }

    private fun handleCta(cta: com.raltanex.common.model.Cta?) {
        // Tracking runs before the null check, so a null CTA still produces a tracking call with a
        // null name and null data.
        val eventData = cta?.eventProps?.toMap()
        AnalyticsTracker.trackEvent(this, cta?.eventName, eventData)
        if (cta != null) {
            when {
                "api".equals(cta.type, ignoreCase = true) && !cta.request?.url.isNullOrEmpty() -> {
                    val url = cta.request?.url ?: ""
                    // A missing request data object becomes the string "null" through Kotlin's
                    // nullable toString.
                    val data = cta.request?.data.toString()
                    val method = cta.request?.method ?: "POST"
                    // Setting Idle makes the ctaResult observer show the progress bar before the
                    // call starts. The call runs in viewModelScope, so it is tied to the view
                    // model rather than to the fragment view.
                    viewModel.mutableCtaResult.value = UiState.Idle
                    viewModel.viewModelScope.launch {
                        MakeCtaApiCoroutine(
                            viewModel,
                            url,
                            data,
                            method
                        )()
                    }
                }

                "nav".equals(cta.type, ignoreCase = true) || "navlink".equals(
                    cta.type, ignoreCase = true
                ) -> {
                    val deepLink = cta.request?.navlink?.android
                    if (deepLink != null) {
                        openDeeplink(deepLink)
                    }
                }
            }
        }

    }

    /**
     * Only the false branch stops the swipe refresh indicator. A pull to refresh therefore ends
     * once either stream reports Success or Failure, not on Idle.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            ViewUtils.show(binding.progressInsuranceExplore)
        } else {
            ViewUtils.hide(binding.progressInsuranceExplore)
            binding.insuranceFragmentSwipeRefresh.isRefreshing = false
        }
    }

    override fun onItemClick(item: InsuranceItem.InsuranceExplore?) {
        val primaryEventName=item?.eventData?.eventName
        val primaryEventData=item?.eventData?.eventPayload
        AnalyticsTracker.trackEvent(this, primaryEventName, primaryEventData)
        val ctaItem: feature.insurance.models.Cta? = item?.cta
        val primaryData=ctaItem?.primary
        // The item's primary navLink is wrapped in a navlink CTA inside CtaDetails and passed to
        // onCtaClick, which hands the details' primary CTA to handleCta. A missing navLink opens
        // nothing.
        val cta= com.raltanex.common.model.Cta(
            type = "navlink",
            request = Request(
                navlink = com.raltanex.common.model.Request.Navlink(android = primaryData?.navLink)
            )
        )
        onCtaClick(CtaDetails(cta))
    }

    override fun onRefresh() {

    }

    override fun onCtaClick(details: CtaDetails?) {
        handleCta(details?.primary)
    }

    override fun onNavigate(screen: String?, value: String?) {

    }

    override fun onTabChange(tabTitle: String?) {
        AnalyticsHelper.trackFragmentPairs(this, "ng_insurance_redirection_goals", emptyArray(), false)
        // tabTitle is appended directly after the host string with no separator, and a null title
        // is rendered as the text "null".
        openDeeplink("https://${getString(R.string.deeplink_host_money)}$tabTitle")
    }

    override fun onPolicyActionClick(
        policyId: String?,
        actionTitle: String?,
        data: ButtonData?
    ) {

    }

    override fun onPolicyButtonClick(
        policyId: String?,
        actionTitle: String?,
        data: ButtonData?
    ) {

    }
}
