/*
 * Hosts the goals screen and turns view states from ProfileAvatarViewModel into UI changes.
 * onCreate inflates the layout, checks that each required view exists, builds the binding, wires
 * the top-nav list and back icon, observes four LiveData streams and starts the first
 * fetchMetaInfo. applyState applies one GoalsActivityViewState, covering top-nav items, the
 * projection card, setup, refresh and selection of the tabs fragment, CTA navigation, the loader
 * and finishing. The activity also serves as HomeTabsContract and HomeTabClickListener for that
 * fragment, taking its tabs from the view model and routing tab clicks through the navigator. A
 * receiver for "refresh_goal_projection" is registered in onCreate and removed in onDestroy.
 */
package com.raltanex.android.ui.norlania

import `in`.raltanex.R
import app.share.delegate.DelegatingAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evvimex.FireStoreManager
import app.actions.BaseHomeFragment
import app.actions.FeatureBaseActivity
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.customview.clickhandlertablayout.IndClickHandleTabLayout.TabSelectAction
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.TabAnimationConfig
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import com.raltanex.core.BaseApplication
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import androidx.core.content.ContextCompat as ColorHelper
import databinding.LifeGoalsBinding
import androidx.core.content.res.ResourcesCompat as FontHelper
import home.fallback.HomeTabClickListener
import home.fallback.HomeTabsFragment
import kotlinx.coroutines.launch
import app.norlania.GoalsActivityViewState
import app.norlania.PrimaryCtaClickListener
import app.norlania.ProfileAvatarViewModel
import app.norlania.SecondaryCtaClickListener
import app.norlania.ViewStateObserver
import app.norlania.ViewStateObserver2
import app.norlania.ViewStateObserver3
import app.norlania.ViewStateObserver4
import broadcast.LocalBroadcastHelper
import androidx.lifecycle.viewModelScope
import app.home.tabfactory.HomeTabFragmentFactory
import hometabs.HomeTabsContract
import app.home.HomeActionTopNavDelegate
import app.home.TopNavActionListener
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import navigation.replaceFragment
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.setTickerText
import app.viewutil.ViewLookup
import app.resource.CoreActivity

class NorlaNiaActivity : FeatureBaseActivity(), HomeTabsContract, HomeTabClickListener {
    
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
    
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, so
     * applyState must not run before onCreate.
     */
    lateinit var binding: LifeGoalsBinding
    /**
     * Null until onCreate, so top-nav items in any earlier state are dropped by the safe call in
     * applyState.
     */
    var adapter: DelegatingAdapter? = null
    
    /**
     * One fragment instance, created on first use and shared by the setup, refresh and
     * tab-selection steps of applyState; its tab id argument is null.
     */
    val homeTabsFragment: HomeTabsFragment by lazy {
        HomeTabsFragment().apply {
            arguments = Bundle().apply {
                putString("fragment_home_tab_id_key", null)
            }
        }
    }
    
    val appComponentProvider by lazy {
        FireStoreManager(
            this.application as BaseApplication
        )
    }
    
    override fun clearTabs() {
    }
    
    /**
     * Ignores type and returns an empty list while the view model has no homeTabs.
     */
    override fun getTabs(type: String?): List<HomeTabItemData?> = viewModel.homeTabs.orEmpty()
    
    override fun createTabView(tabItemData: HomeTabItemData?, fragment: HomeTabsContract?): BaseHomeFragment? {
        // Null tab data yields no fragment; otherwise the factory builds it with this contract.
        return tabItemData?.let { pageFactoryProvider.createTabFragment(it, fragment) }
    }
    
    override fun setTabSelected(tabData: HomeTabItemData, selected: Boolean) {
        // Ignores selected and posts a state holding only the tab's right icons; if that state
        // reaches applyState, a null or empty icon list leaves the previous icons showing.
        viewModel.mutableAvatarInflater.value = GoalsActivityViewState(
            endTopNavActions = tabData.topNavConfig?.rightIcons
        )
    }
    
    override fun onTabClick(position: Int, tabItemData: HomeTabItemData?, handle: TabSelectAction?): Boolean {
        // With a CTA pending, the click is consumed: the position is stored and the CTA handled;
        // without one, false leaves the click unhandled here.
        viewModel.cta?.let {
            viewModel.selectedTabIndex = position
            
            navigator.handleCta(this, it)
            
            return true
        }
        
        return false
    }
    
    /**
     * Fixed answers to the contract: CTAs never enabled, no animation config, and selection
     * requests ignored at activity level.
     */
    override fun isCtaEnabled(ctaDetails: Cta?) = false
    override fun getTabAnimationConfig(tabItemType: String?): TabAnimationConfig? = null
    override fun selectTab(tabItemType: String?) { /* no-op */ }
    
    val pageFactoryProvider by lazy { HomeTabFragmentFactory }
    
    /**
     * ViewModelProvider hands back the existing ProfileAvatarViewModel for this activity if one
     * exists, so state survives recreation and the factory is used only for a new instance.
     */
    val viewModelProvider by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(NorlaNiaViewModelFactory(this))).get(
            ProfileAvatarViewModel::class.java
        )
    }
    
    val viewModel: ProfileAvatarViewModel
        get() = viewModelProvider
    
    /**
     * Built eagerly because onCreate hands it to the top-nav delegate; navigator is created lazily
     * on the first click, and a null CTA is passed on as is.
     */
    val tabSelectionListener: TopNavActionListener = object : TopNavActionListener {
        override fun onActionClick(cta: Cta?, position: Int?) {
            navigator.handleCta(this@NorlaNiaActivity, cta)
        }
    }

    /**
     * First access also builds the CTA handler and widget callback, each constructed with this
     * activity.
     */
    val navigator by lazy {
        this.let {
            WidgetsListNavigator(
                listener = onboardingListenerProvider,
                widgetsFragment = tabListenerProvider
            )
        }
    }
    
    val tabListenerProvider by lazy {
        this.let { NorlaNiaWidgetCallback(it) }
    }
    
    val onboardingListenerProvider by lazy {
        this.let { NorlaNiaCtaHandler(it) }
    }
    
    /**
     * Lazy keeps a single receiver, so the instance unregistered in onDestroy is the one
     * registered in onCreate.
     */
    val deeplinkReceiverProvider by lazy {
        this.let { NorlaNiaRefreshReceiver(it) }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_life_goals)
        
        // Inflated with no parent; this copy, not the layout set just above, is what the binding
        // wraps and what becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_life_goals, null, false)
        // Fails with the id of the first view the layout is missing
        fun requireChild(id: Int): View = ViewLookup.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        
        // App bar and shadow are checked only so a missing view fails here; their results are
        // discarded.
        requireChild(R.id.app_bar_goals) as AppBarLayout
        // Each cast throws ClassCastException if the view exists but has a different type.
        val ivGoalsTopNavStart = requireChild(R.id.iv_goals_top_nav_start) as AppCompatImageView
        val ivProjectionGoalsCtaSecondary = requireChild(R.id.iv_projection_goals_cta_secondary) as AppCompatImageView
        requireChild(R.id.layout_bg_shadow)
        val layoutProjectionGoals = requireChild(R.id.layout_projection_goals) as LinearLayout
        val layoutTabsContainer = requireChild(R.id.layout_tabs_container) as FrameLayout
        val rvGoalsTopNavEnd = requireChild(R.id.rv_goals_top_nav_end) as RecyclerView
        val tvProjectionGoalsCtaPrimary = requireChild(R.id.tv_projection_goals_cta_primary) as AppCompatTextView
        val tvProjectionGoalsCtaSecondary = requireChild(R.id.tv_projection_goals_cta_secondary) as AppCompatTextView
        val tvProjectionGoalsSubtitle = requireChild(R.id.tv_projection_goals_subtitle) as IndTickerView
        val tvProjectionGoalsTitle = requireChild(R.id.tv_projection_goals_title) as AppCompatTextView
        
        val rootView = view as ConstraintLayout
        // Arguments are positional and must follow the binding constructor's parameter order.
        val binding = LifeGoalsBinding(
            rootView,
            ivGoalsTopNavStart,
            ivProjectionGoalsCtaSecondary,
            layoutProjectionGoals,
            layoutTabsContainer,
            rvGoalsTopNavEnd,
            tvProjectionGoalsCtaPrimary,
            tvProjectionGoalsCtaSecondary,
            tvProjectionGoalsSubtitle,
            tvProjectionGoalsTitle
        )
        // Stored before the observers are registered, so any state they deliver finds the binding
        // set.
        this.binding = binding
        
        setContentView(rootView)
        CoreActivity.setStatusBarColor(this, "#283964", R.color.gradient_blue_light, true)
        
        // The LinearLayoutManager made here is horizontal with reverseLayout set, so the first
        // item sits at the end edge and later items extend toward the start.
        val delegateMap = a_2.h(
            binding.rvGoalsTopNavEnd,
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        )
        val topNavDelegate = HomeActionTopNavDelegate(tabSelectionListener)
        // Registered under its own key in the map handed to DelegatingAdapter.
        delegateMap[topNavDelegate.key] = topNavDelegate
        val adapter = DelegatingAdapter(delegateMap)
        // Kept in the field so applyState can push top-nav items later.
        this.adapter = adapter
        binding.rvGoalsTopNavEnd.adapter = adapter
        // The start icon follows the same route as the system back button.
        binding.ivGoalsTopNavStart.setOnClickListener {
            handleBackPress()
        }
        val subtitleView = binding.tvProjectionGoalsSubtitle
        subtitleView.setTypeface(FontHelper.getFont(subtitleView.context, R.font.basier600))
        
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started and observation ends on destroy.
        viewModel.avatarInflater.observe(this, Observer(ViewStateObserver(this)))
        viewModel.profileInflater.observe(this, Observer(ViewStateObserver2(this)))
        viewModel.nameInflater.observe(this, Observer(ViewStateObserver3(this)))
        viewModel.badgeInflater.observe(this, Observer(ViewStateObserver4(this)))
        
        // Assigned before the fetch is launched, so the params are already set when fetchMetaInfo
        // runs.
        viewModel.pendingParams = deeplinkParams
        // Runs in viewModelScope on the view model's dispatcher, so the job outlives a
        // configuration change and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.fetchMetaInfo(
                isInitialRun = true,
            )
        }
        
        LocalBroadcastHelper.getInstance(this).registerReceiver(
            deeplinkReceiverProvider,
            IntentFilter("refresh_goal_projection")
        )
    }
    
    override fun onDestroy() {
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(deeplinkReceiverProvider)
        super.onDestroy()
    }
    
    /**
     * A pending CTA turns back into navigation instead of closing; super.onBackPressed is called
     * directly because onBackPressed is overridden to land here, and calling it would recurse.
     */
    fun handleBackPress() {
        val ctaData = viewModel.cta
        if (ctaData != null) {
            navigator.handleCta(this, ctaData)
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onBackPressed() {
        handleBackPress()
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Refetches with isInitialRun false; the incoming intent is only passed to super.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.fetchMetaInfo(
                isInitialRun = false,
            )
        }
    }
    
    /**
     * Steps run in a fixed order: the fragment is attached before refreshes and tab moves use it,
     * so a state with setupFragment true and moveToTab set attaches it and then selects that tab.
     * finish only schedules closing, so the later steps still run.
     */
    fun applyState(viewState: GoalsActivityViewState) {
        viewState.run {
            // Only a non-empty list replaces the items; an empty one keeps the old ones.
            if (!endTopNavActions.isNullOrEmpty()) {
                adapter?.setItems(endTopNavActions, null)
            }
            if (closeUnsavedBs == true) {
                // Closes the unsaved-changes sheet the back CTA opened.
                WidgetsListNavigator.dismissWidgetsListBottomSheet(this@NorlaNiaActivity)
            }
            handleCta?.let {
                // Navigates with the primary CTA of handleCta.
                navigator.handleCta(this@NorlaNiaActivity, it.primary)
            }
            if (setupFragment) {
                replaceFragment(homeTabsFragment, binding.layoutTabsContainer.id, false, false)
                homeTabsFragment.notifySelectedTab()
            }
            // The block ends in a Unit-returning call, so the elvis hides the card only when
            // projection is null.
            projection?.run {
                binding.layoutProjectionGoals.show()
                binding.layoutProjectionGoals.setBackgroundColor(
                    parseColorOrDefault(
                        ColorHelper.getColor(this@NorlaNiaActivity, R.color.indcolors_tretiary_blue),
                        bgColor
                    )
                )
                title1.applyToTextView(binding.tvProjectionGoalsTitle)
                binding.tvProjectionGoalsSubtitle.setTickerText(
                    text = title2?.text,
                    textColor = title2?.color,
                    defaultColor = R.color.indcolors_green
                )
                binding.ivProjectionGoalsCtaSecondary.bindImageUrlWithDefaults(
                    url = button2?.primary?.imgUrl
                )
                // One listener instance serves the lambda below.
                val primaryClickListener = PrimaryCtaClickListener(this@NorlaNiaActivity, this)
                binding.tvProjectionGoalsCtaPrimary.bindCtaView(
                    cta = button1?.primary,
                    onClick = { primaryClickListener.onClick(binding.tvProjectionGoalsCtaPrimary) },
                    leftPadding = 28.numberToDp(this@NorlaNiaActivity).toInt(),
                    rightPadding = 12.numberToDp(this@NorlaNiaActivity).toInt()
                )
                // Set after bindCtaView, so any colour it applied is replaced with white.
                binding.tvProjectionGoalsCtaPrimary.setTextColor(
                    ColorHelper.getColor(this@NorlaNiaActivity, R.color.indcolors_ind_white)
                )
                // Without a secondary title the text view keeps its previous text.
                button2?.primary?.title?.applyToTextView(binding.tvProjectionGoalsCtaSecondary)
                // Text and image of the secondary CTA each get their own listener of the same
                // type.
                binding.tvProjectionGoalsCtaSecondary.setOnClickListener(
                    SecondaryCtaClickListener(this@NorlaNiaActivity, this)
                )
                binding.ivProjectionGoalsCtaSecondary.setOnClickListener(
                    SecondaryCtaClickListener(this@NorlaNiaActivity, this)
                )
            } ?: binding.layoutProjectionGoals.hide()
            
            if (hardRefresh == true) {
                // A hard refresh rebuilds the tabs with reload, while a soft refresh only
                // refreshes the current page.
                homeTabsFragment.setupTabs(reload = true)
            }
            if (softRefresh == true) {
                homeTabsFragment.refreshPage(null, null)
            }
            if (finishFlow == true) {
                finish()
            }
            moveToTab?.run {
                // Selects on the fragment, not the activity's selectTab, which ignores requests.
                homeTabsFragment.selectTab(this)
            }
            // Three states: true shows the loader, false hides it, and null does neither.
            if (toggleInitLoader == true) {
                showProgress()
            } else if (toggleInitLoader == false) {
                hideProgress()
            }
        }
    }
}
