/*
 * Shows a paged list of fund transfers under a collapsing toolbar and overlays notification
 * banners on the activity content. onCreateView resolves the required child views into a
 * CollapsingListBinding, and onViewCreated then wires the toolbar, scroll listeners, RecyclerView
 * and LiveData observers. Paging runs through paginationListener, which bumps viewModel.page and
 * refetches, while Success states carrying an ItemList refill the adapter. Banners arrive from two
 * LiveData sources and both go through showBanner, which stores the popup so onDestroyView can
 * hide it. binding is only non-null between onCreateView and onDestroyView.
 */
package app.tordaria.fundhistory

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.notification.CommonNotificationBanner
import app.actions.BaseFeatureFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.core.BaseApplication
import app.resource.CoreActivity
import app.resource.UiState
import app.databinding2.CollapsingListBinding
import app.common.format.applyBasierFont
import app.common.format.numberToDp
import feature.stocks.models.response.DwProfileViewState
import app.obrovia.CommonObroViaViewModel
import `in`.raltanex.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import app.cards.ConfigurableLoadMoreListener
import app.cards.SlideItemAnimator
import app.data.coroutines.CommonRepository
import app.jointaccount.ToolbarScrollListener
import app.common.view.LambdaViewModelFactory
import app.common.view.updateList
import app.viewutil.ViewLookup

class FundHistoryFragment : BaseFeatureFragment() {
    companion object {
        @JvmStatic
        fun showBanner(
            fragment: FundHistoryFragment,
            notificationBannerResponse: NotificationBannerResponse
        ) {
            // Only the first banner entry is used. A null or empty list leaves every field null,
            // yet a banner is still built and shown.
            val data = notificationBannerResponse.data?.getOrNull(0)
            val popupData = CustomNotificationBannerData(
                message = data?.message,
                messageColor = data?.textColor,
                title = data?.title,
                titleColor = data?.titleColor,
                bgColor = data?.bgColor
            )
            // The popup is anchored to the activity's content FrameLayout rather than to this
            // fragment's views, and replaces any banner reference stored before.
            fragment.notificationBanner = CommonNotificationBanner(
                WeakReference(
                    fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
                ),
                Gravity.TOP,
                popupData,
                0
            )
            // The callback passed to showPopup reports the display through the lazily created
            // wallet view model.
            fragment.notificationBanner?.showPopup {
                fragment.walletViewModelLazy.value.recordBannerShown()
            }
        }
    }

    /**
     * Set by onCreateView and cleared in onDestroyView, so only the view lifetime may dereference
     * it.
     */
    private var binding: CollapsingListBinding? = null
    /**
     * Scoped to this fragment and built with the application-level AndroidViewModelFactory.
     */
    val viewModel: TordariaProfileFundHistoryViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Public so the companion showBanner can assign it.
     */
    var notificationBanner: CommonNotificationBanner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tordaria_profile_fund_history, container, false)
        // Tracks the id of the first required child view that could not be found
        var missingId = R.id.collapsibleActivityAppBar
        // Each lookup is nested, and missingId is advanced just before it, so a failure reports
        // the first view not found. For example, if the app bar and collapsing toolbar exist but
        // the toolbar is missing, the error names collapsibleActivityToolbar.
        val appBar = ViewLookup.findChild<AppBarLayout>(view, R.id.collapsibleActivityAppBar)
        if (appBar != null) {
            missingId = R.id.collapsibleActivityCollapsingToolbar
            val collapsingToolbar =
                ViewLookup.findChild<CollapsingToolbarLayout>(view, R.id.collapsibleActivityCollapsingToolbar)
            if (collapsingToolbar != null) {
                // The layout root is cast directly, so a root other than CoordinatorLayout throws
                // ClassCastException here.
                val root = view as CoordinatorLayout
                missingId = R.id.collapsibleActivityToolbar
                val toolbar = ViewLookup.findChild<Toolbar>(view, R.id.collapsibleActivityToolbar)
                if (toolbar != null) {
                    missingId = R.id.fundHistoryRv
                    val fundHistoryRv = ViewLookup.findChild<RecyclerView>(view, R.id.fundHistoryRv)
                    if (fundHistoryRv != null) {
                        binding = CollapsingListBinding(toolbar, root, fundHistoryRv, appBar, collapsingToolbar)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup lives on the activity's content view, so it is hidden here before the binding
        // is dropped.
        notificationBanner?.hidePopup()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having returned normally, which guarantees the binding was set.
        val binding = binding!!
        val collapsingToolbar = binding.collapsibleActivityCollapsingToolbar
        collapsingToolbar.applyBasierFont()
        val toolbar = binding.collapsibleActivityToolbar
        toolbar.title = "Wallet History"
        collapsingToolbar.title = "Wallet History"
        // A mutable boolean box shared with ToolbarScrollListener, which reads and updates whether
        // the toolbar is shown. It starts as true.
        val isToolbarShown = Ref.BooleanRef().apply { element = true }
        val collapsingToolbarScrollValue = 24.0f.numberToDp(requireContext())
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        binding.collapsibleActivityAppBar.addOnOffsetChangedListener(
            ToolbarScrollListener(this, collapsingToolbarScrollValue, isToolbarShown, binding)
        )
        (requireActivity() as CoreActivity).setupToolbar()
        binding.fundHistoryRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = SlideItemAnimator()
            // The load-more listener is attached before the adapter, so paging is active from the
            // first layout.
            addOnScrollListener(paginationListener)
            adapter = fundHistoryAdapter
        }
        // All observers use viewLifecycleOwner, so they detach when the view is destroyed while
        // the view models survive.
        viewModel.state.observe(viewLifecycleOwner, ::observeViewState)
        viewModel.notificationBanner.observe(viewLifecycleOwner, ::observeBanner)
        walletViewModelLazy.value.notificationLiveData.observe(viewLifecycleOwner, ::observeNonEmptyBanner)
        // Triggers the banner request whose result arrives through notificationLiveData.
        walletViewModelLazy.value.fetchNotificationBannerMessage("US_WALLET_FUND_HISTORY_PAGE")
    }

    /**
     * The adapter is lazily created on first use and held by the fragment, so it is reused if the
     * view is recreated.
     */
    private val fundHistoryAdapter by lazy {
        FundTransferAdapter(FundHistoryClickReference(this))
    }

    private val paginationListener = object : ConfigurableLoadMoreListener(2) {
        override fun isLoading(): Boolean = viewModel.isLoading
        // Loading is guarded twice: nothing happens when no more pages exist or a fetch is
        // running. Otherwise the page goes, for example, from 1 to 2 before
        // fetchFundTransferHistory reads it.
        override fun loadMore() {
            viewModel.apply {
                if (hasMore && !isLoading) {
                    page++
                    fetchFundTransferHistory()
                }
            }
        }
    }

    /**
     * Idle shows progress, and Failure hides it and shows the message. Success hides it after
     * applying the data. Only an ItemList changes the adapter, and any other UiState is ignored.
     */
    private fun observeViewState(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Idle -> {
                showProgress()
            }

            is UiState.Failure -> {
                hideProgress()
                showError(uiState.message)
            }

            is UiState.Success -> {
                // This unchecked cast throws if Success carries anything other than a
                // DwProfileViewState.
                val viewState = uiState.data as DwProfileViewState
                when (viewState) {
                    is DwProfileViewState.ItemList -> fundHistoryAdapter.updateList(viewState.list, null)
                    else -> {
                    }
                }

                hideProgress()
            }
            else -> {}
        }
    }

    /**
     * Created on first access, either in onViewCreated or from the banner callback, and scoped to
     * this fragment through ViewModelProvider(this).
     */
    private val walletViewModelLazy: Lazy<CommonObroViaViewModel> = lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            CommonObroViaViewModel(
                CommonRepository.getInstance(requireActivity().application as BaseApplication),
                (requireActivity().application as BaseApplication).userPrefs()
            )
        }).get(CommonObroViaViewModel::class.java)
    }

    /**
     * Any Success is shown, even one whose banner list is empty.
     */
    private fun observeBanner(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Idle -> {
            }

            is UiState.Failure -> {
            }

            is UiState.Success -> {
                val data = uiState.data as NotificationBannerResponse
                showBanner(this, data)
            }
            else -> {}
        }
    }

    /**
     * Unlike observeBanner, this shows a banner only when the response list holds at least one
     * entry.
     */
    private fun observeNonEmptyBanner(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Idle -> {
            }

            is UiState.Failure -> {
            }

            is UiState.Success -> {
                val uiBannerData = uiState.data as NotificationBannerResponse
                if (!uiBannerData.data.isNullOrEmpty()) {
                    showBanner(this, uiBannerData)
                }
            }
            else -> {}
        }
    }
}
