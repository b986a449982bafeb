/*
 * Hosts the mutual fund tracking screen: a collapsing app bar with a CTA above a swipe-to-refresh
 * list whose rows come from four view-type delegates. onCreate binds the layout by hand and builds
 * the delegating adapter, then calls init, which needs both binding and adapter already set. Data
 * comes from MutualFundsTalviRexViewModel, whose screenState is observed by MfHeadingUpdater and
 * whose uiEvent is observed by TalviRexEventHandler. First creation, pull-to-refresh, an OK
 * activity result and a type 3 notification all send RefreshAction.Placeholder to the view model,
 * while row actions arrive through onEmailAction and are forwarded unchanged.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.FeatureBaseActivity
import app.binding.HomeScreenBinding
import app.cards.MarginItemDecoration
import app.click2.NavigationClickListener
import app.click2.ViewClickHandler
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.talvirex.EmailCardAdapterDelegate
import app.talvirex.EmailCardListener
import app.talvirex.TalviRexEventHandler
import app.talvirex.TalviRexViewEvent
import app.talvirex.MarketingCardDelegate
import app.talvirex.MfHeadingUpdater
import app.talvirex.JalraZoInfoCardDelegate
import app.talvirex.JalraZoStatusDelegate
import app.talvirex.TrackingEventsHandler as RefreshTrackingEventsHandlerV1
import app.talvirex.ToolbarAlphaListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class MutualFundsTalviRexActivity :
    FeatureBaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    EmailCardListener {

    /**
     * Stays null until onCreate has found every required view; init and onRefresh dereference it
     * with !!, so they must not run before that.
     */
    internal var binding: HomeScreenBinding? = null

    /**
     * Created on first access, and ViewModelProvider keeps the same instance for this activity
     * across configuration changes. Both repositories come from getInstance on the application,
     * whose cast fails with ClassCastException unless it is a BaseApplication.
     */
    val viewModel: MutualFundsTalviRexViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                val repository = MutualFundRepository.getInstance(application as BaseApplication)
                val commonRepository = CommonRepository.getInstance(application as BaseApplication)
                MutualFundsTalviRexViewModel(
                    repository,
                    commonRepository,
                    application
                )
            }
        ).get(MutualFundsTalviRexViewModel::class.java)
    }

    /**
     * Returned by getScreenName; onCreate replaces this default once the layout is bound.
     */
    private var trackingScreenName: String = "MutualFundsTalviRex"
    /**
     * Assigned in onCreate before init runs, because init installs it on the recycler; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: DelegatingAdapter

    override fun getScreenName(): String = trackingScreenName

    /**
     * Wires the toolbar, app bar, CTA, refresh layout and list, so call it only after binding and
     * adapter are assigned in onCreate.
     */
    fun init() {
        val screenBinding = binding!!
        val toolbar = screenBinding.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this,
                2
            )
        )

        val appBar = screenBinding.appBar
        val toolbarListener = ToolbarAlphaListener(screenBinding, 0)
        appBar.addOnOffsetChangedListener(toolbarListener)

        val cta = binding!!.cta
        // The handler reads screenState's value at click time, so it acts on whatever heading
        // section is current. A null state, heading section or rightCta makes the click do
        // nothing.
        cta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val trackingViewModel = this@MutualFundsTalviRexActivity.viewModel
                val screenState = trackingViewModel.screenState.value
                if (screenState != null) {
                    val headingSection = screenState.headingSection
                    if (headingSection != null) {
                        val rightCta = headingSection.rightCta
                        if (rightCta != null) {
                            // Tracking events fire before the link is checked, so they are sent
                            // even when the CTA has no Android link.
                            rightCta.onValidTrackingEvents(RefreshTrackingEventsHandlerV1(trackingViewModel))
                            val androidLink = rightCta.request?.navlink?.android
                            // A null, empty or whitespace-only link skips the event, and the
                            // screen stays where it is.
                            if (!androidLink.isNullOrBlank()) {
                                val event = TalviRexViewEvent(false, null, androidLink, null, false, false, false, false)
                                // setValue is synchronous and must run on the main thread, which
                                // holds because click callbacks arrive there. The event carries
                                // only the link, and every flag is false.
                                trackingViewModel.mutableUiEvent.setValue(event)
                            }
                        }
                    }
                }
            }
        })
        val refreshLayout = screenBinding.refreshLayout
        refreshLayout.setOnRefreshListener(this)

        toolbar.setNavigationOnClickListener(
            ViewClickHandler(
                this,
                1
            )
        )

        val layoutManager = LinearLayoutManager(this)
        val recyclerView = screenBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // toInt truncates any fractional result, so a value such as 31.5 becomes 31.
        val padding = numberToDp(12, this).toInt()
        val paddingBottom = numberToDp(10, this).toInt()
        val decoration = MarginItemDecoration(paddingBottom, 0, padding, padding, false)
        // An index of -1 appends this decoration after any that are already attached.
        recyclerView.addItemDecoration(decoration, -1)
    }

    override fun onActivityResultReceived(result: androidx.activity.result.ActivityResult) {
        val resultCode = result.resultCode
        // Only a successful result reloads; cancelled or custom codes leave the current list as it
        // is.
        if (resultCode == -1 /*RESULT_OK*/) {
            viewModel.handleEvent(RefreshAction.Placeholder)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_mf_manage_tracking, null, false)
        // Views are bound one by one; the id of the first missing one is reported below.
        var missingId = R.id.brokerName
        val brokerName = ViewBindings.findChildViewById<TextView>(view, R.id.brokerName)
        if (brokerName != null) {
            missingId = R.id.collapsingToolbar
            // collapsingToolbar and portfolioValues are only checked for presence; neither is kept
            // in the binding.
            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingToolbar) != null) {
                missingId = R.id.cta
                val cta = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cta)
                if (cta != null) {
                    missingId = R.id.ctaIc
                    val ctaIc = ViewBindings.findChildViewById<ImageView>(view, R.id.ctaIc)
                    if (ctaIc != null) {
                        missingId = R.id.ctaTitle
                        val ctaTitle = ViewBindings.findChildViewById<TextView>(view, R.id.ctaTitle)
                        if (ctaTitle != null) {
                            missingId = R.id.dashboardSwipeRefresh
                            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.dashboardSwipeRefresh)
                            if (swipeRefresh != null) {
                                missingId = R.id.headerTitle
                                val headerTitle = ViewBindings.findChildViewById<TextView>(view, R.id.headerTitle)
                                if (headerTitle != null) {
                                    // The root must be a CoordinatorLayout; any other root type
                                    // fails this cast with ClassCastException instead of the
                                    // missing-view error.
                                    val root = view as CoordinatorLayout
                                    missingId = R.id.portfolioAppBar
                                    val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.portfolioAppBar)
                                    if (appBar != null) {
                                        missingId = R.id.portfolioToolbar
                                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.portfolioToolbar)
                                        if (toolbar != null) {
                                            missingId = R.id.portfolioValues
                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.portfolioValues) != null) {
                                                missingId = R.id.recycler
                                                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                                                if (recycler != null) {
                                                    val inflate = HomeScreenBinding(
                                                        root, brokerName, cta, ctaIc, ctaTitle, swipeRefresh,
                                                        headerTitle, root, appBar, toolbar, recycler
                                                    )
                                                    binding = inflate
                                                    val rootView = inflate.root
                                                    trackingScreenName = "Manage tracking on MF"

                                                    setContentView(rootView)
                                                    // The first load is requested before the observers
                                                    // below are registered. LiveData still delivers the
                                                    // latest screenState and uiEvent values once they
                                                    // are observed while the activity is started.
                                                    viewModel.handleEvent(RefreshAction.Placeholder)

                                                    // Keyed by each delegate's itemClass, so if two
                                                    // delegates reported the same itemClass, only the
                                                    // later one would stay in the map.
                                                    val delegates = mutableMapOf<Any, ViewTypeDelegate<*, *>>()

                                                    val headingDelegate = JalraZoInfoCardDelegate(this)
                                                    val statusCardDelegate = JalraZoStatusDelegate(this)
                                                    val marketingCardDelegate = MarketingCardDelegate(this)
                                                    val emailCardDelegate = EmailCardAdapterDelegate(this)

                                                    delegates[headingDelegate.itemClass] = headingDelegate
                                                    delegates[statusCardDelegate.itemClass] = statusCardDelegate
                                                    delegates[marketingCardDelegate.itemClass] = marketingCardDelegate
                                                    delegates[emailCardDelegate.itemClass] = emailCardDelegate

                                                    adapter = DelegatingAdapter(delegates)

                                                    init()

                                                    // Both observers are bound to this activity's
                                                    // lifecycle, so they stop receiving updates once it
                                                    // is destroyed.
                                                    viewModel.uiEvent.observe(this, TalviRexEventHandler(this))
                                                    viewModel.screenState.observe(this, MfHeadingUpdater(this))
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; missingId then holds the first id whose
        // lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onFcmNotificationReceived(intent: Intent, notificationData: FcmNotificationData?) {
        notificationData ?: return

        // Only notifications of type 3 trigger a reload; a null payload or any other type is
        // ignored.
        when (notificationData.type) {
            3 -> viewModel.handleEvent(RefreshAction.Placeholder)
            else -> Unit
        }

    }

    override fun onRefresh() {
        viewModel.handleEvent(RefreshAction.Placeholder)
        // The indicator is turned off as soon as the request has been handed to the view model,
        // not when new data arrives.
        binding!!.refreshLayout.isRefreshing = false
    }

    override fun onEmailAction(action: RefreshAction) {
        // Entry point of EmailCardListener; the action is passed to the view model unchanged.
        viewModel.handleEvent(action)
    }

}
