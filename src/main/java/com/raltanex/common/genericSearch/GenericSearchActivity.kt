/*
 * Runs a search screen driven by a deeplink. onCreate inflates the layout, reads the "page" query
 * parameter of the deeplink_url extra to choose a page config, seeds the view model's searchEvents
 * with HandlePageConfig or HandleErrorState, and then registers the event and UI-state observers.
 * Text typed into the search field is debounced, added as a query parameter to the selected CTA's
 * request URL, and dispatched through widgetsListNavigator. The widget callbacks ignore everything
 * except openCtaWithParams, which forwards the CTA to the view model. A back press replays the
 * view model's retry CTA while one is set.
 */
package com.raltanex.common.genericSearch

import app.actionmodel.CardsListWidgetConfig
import app.actions.FeatureBaseActivity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.model.widget.WidgetPageConfigItem
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import app.ui.binding.FragmentCardBinding
import `in`.raltanex.R
import java.util.Date
import app.common.format.FragmentNavigator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.search.state.HandleErrorState
import app.search.state.HandlePageConfig
import app.genericsearch.listeners.GenericSearchViewModel
import app.genericsearch.listeners.SearchEventHandler
import app.genericsearch.listeners.SearchStateRenderer
import app.genericsearch.listeners.WidgetsListCallbacks
import app.ui.DebouncedTextWatcher
import app.video.VideoPlaybackHelper
import app.common.view.LambdaViewModelFactory
import app.config.WidgetConfig
import app.widget2.SelfieWidgetConfig

class GenericSearchActivity : FeatureBaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCardBinding
    /**
     * Detached and replaced in onCreate, and detached and cleared in onDestroy, so the watcher
     * does not outlive this activity.
     */
    private var searchDebouncer: DebouncedTextWatcher? = null

    /**
     * Built on first access through the lambda-based factory; ViewModelProvider scopes the
     * instance to this activity, so it survives configuration changes.
     */
    val viewModel: GenericSearchViewModel by lazy {
        val viewModelFactory = GenericSearchViewModelFactory(this)
        ViewModelProvider(this, LambdaViewModelFactory(viewModelFactory)).get(GenericSearchViewModel::class.java)
    }

    /**
     * Callbacks that the navigator and widgets report to. openCtaWithParams is the only one with
     * an effect, getVideoPlaybackHelper returns null, and the rest are empty.
     */
    private val widgetsListListener = object : WidgetCallbacks {
        override fun showMessage(title: String?, message: String?, redirectUrl: Cta?) {
            // Do nothing
        }

        override fun onCtaClicked(cta: Cta?, isParallelCtaRequest: Boolean) {
            // Do nothing
        }

        override fun onPageAction(config: SelfieWidgetConfig) {
            // Do nothing
        }

        override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {
            // Do nothing
        }

        override fun openStory(storyData: StoryAction?) {
            // Do nothing
        }

        override fun showNotificationBanner(data: CustomNotificationBannerData?) {
            // Do nothing
        }

        override fun shareContent(shareData: ShareAppContentData?) {
            // Do nothing
        }

        override fun hideProgress() {
            // Do nothing
        }

        override fun setRefreshing(enable: Boolean) {
            // Do nothing
        }

        override fun sendRequest(request: Request) {
            // Do nothing
        }

        override fun dismissLoader() {
            // Do nothing
        }

        override fun clearWidgets() {
            // Do nothing
        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

        override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, isParallelCtaRequest: Boolean) {
            // The params and the isParallelCtaRequest flag are dropped; only the CTA reaches the
            // view model.
            viewModel.handleApi(cta)
        }

        override fun openCta(response: Cta?) {
            // Do nothing
        }

        override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {
            // Do nothing
        }

        override fun onWidgetUpdated(widgetConfig: WidgetConfig?, profileWidgetData: ProfileCollapsingWidgetConfig?) {
            // Do nothing
        }

        override fun onCtaLongPressed(cta: Cta?) {
            // Do nothing
        }

        override fun onCtaHighlighted(cta: Cta?) {
            // Do nothing
        }

        override fun triggerCta(cta: Cta?, textToBeCopied: String, longPress: Boolean, actionAttributes: Map<String, Any?>?, oageActionItem: Cta?) {
            // Do nothing
        }

        override fun onCtaFallback(cta: Cta?, parallelCtaTag: String?, mPageActionItem: Cta?) {
            // Do nothing
        }

        override fun onCtaDismissed(cta: Cta?) {
            // Do nothing
        }

        override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {
            // Do nothing
        }

        override fun updateWidgetParams(widgetConfig: WidgetConfig?, additionalParams: Map<String, String>?) {
            // Do nothing
        }

        override fun updateWidgetDates(config: WidgetConfig, currentActiveFDate: Date?, currentActiveLDate: Date?, currentSelectedCalenderLDate: Date?) {
            // Do nothing
        }

        override fun saveUserCache(cacheData: List<UserCacheData>?) {
            // Do nothing
        }

        override fun toggleCta(pollingResponse: Cta, value: Boolean) {
            // Do nothing
        }

        override fun navigateBack() {
            // Do nothing
        }

        override fun onCtaSuccess(item: Cta?) {
            // Do nothing
        }

        override fun onCtaFailed(item: Cta?) {
            // Do nothing
        }

        override fun onCtaLoaded(item: Cta?) {
            // Do nothing
        }

        override fun showCtaDetails(details: CtaDetails?) {
            // Do nothing
        }

        override fun showValidationErrors(validationErrorDetails: List<WidgetValidationData>?) {
            // Do nothing
        }

        override fun onCountUpdated(count: Int?) {
            // Do nothing
        }

        override fun onNavigate(cardWidgetConfig: CardsListWidgetConfig?) {
            // Do nothing
        }

        override fun onCtaCancelled(cta: Cta?) {
            // Do nothing
        }

        override fun scrollToPosition(position: Int) {
            // Do nothing
        }
    }

    var widgetsListFragment: WidgetsListFragment? = null

    /**
     * Created lazily around widgetsListListener, so CTAs handled here report back through those
     * callbacks.
     */
    val widgetsListNavigator by lazy {
        WidgetsListNavigator(widgetsFragment = widgetsListListener)
    }

    /**
     * Holds a reference to this activity and is unregistered in onDestroy.
     */
    val searchReceiver by lazy { GenericSearchReceiver(this) }

    /**
     * While a retry CTA is set, back is consumed to rerun it and the activity stays open; default
     * back handling runs only when retryCta is null.
     */
    override fun onBackPressed() {
        if (viewModel.retryCta != null) {
            widgetsListNavigator.handleCta(this, viewModel.retryCta)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's layout params are applied by setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_generic_search, null, false)

        // Looks up a child view of the inflated layout, failing on the first missing one
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        // Each lookup throws a NullPointerException naming the resource if the layout lacks that
        // ID.
        val frameLayoutWidgetPage = findRequiredView<FragmentContainerView>(R.id.frame_layout_widget_page)
        val headerCard = findRequiredView<MaterialCardView>(R.id.header_card)
        val ivBack = findRequiredView<AppCompatImageView>(R.id.iv_back)
        val ivSearch = findRequiredView<AppCompatImageView>(R.id.iv_search)
        val navBarGrp = findRequiredView<Group>(R.id.nav_bar_grp)
        val searchBar = findRequiredView<ConstraintLayout>(R.id.search_bar)
        val searchError = findRequiredView<AppCompatTextView>(R.id.search_error)
        val searchResultLoader = findRequiredView<ProgressBar>(R.id.search_result_loader)
        val searchRetry = findRequiredView<AppCompatButton>(R.id.search_retry)
        // Looked up only to confirm it exists; it is not passed to the binding.
        findRequiredView<Barrier>(R.id.top_barrier)
        val tvSearchTitle = findRequiredView<AppCompatEditText>(R.id.tv_search_title)
        val tvTitle = findRequiredView<AppCompatTextView>(R.id.tv_title)
        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
        val root = rootView as ConstraintLayout
        // Arguments are positional and must follow the FragmentCardBinding constructor order.
        binding = FragmentCardBinding(
            root, frameLayoutWidgetPage, headerCard, ivBack, ivSearch, navBarGrp, searchBar,
            searchError, searchResultLoader, searchRetry, tvSearchTitle, tvTitle
        )
        setContentView(root)
        setStatusBarColor(this, "#FFFFFF", R.color.indcolors_ind_white, false)

        // Example: a deeplink ending in "?page=fpd" gives page "fpd". An empty extra, a URL that
        // does not parse as http or https, or a missing parameter gives null and leads to
        // HandleErrorState.
        val deeplinkUrl = intent?.getStringExtra("deeplink_url")
        val page = if (!deeplinkUrl.isNullOrEmpty()) {
            val url = deeplinkUrl.toHttpUrlOrNull()
            // With no query string, queryParameter is skipped and page stays null.
            if (url != null && url.querySize > 0) url.queryParameter("page") else null
        } else {
            null
        }
        val pageConfigItem = if (page != null) {
            // Only the key "fpd" is mapped, and the lookup is case-sensitive, so "FPD" or any
            // other value yields null.
            mapOf("fpd" to WidgetPageConfigItem("https://payments.example/api/v2/banker/fpd", null, false))[page]
        } else {
            null
        }
        // Stored before any event is posted so that the receiver and the observers can read it.
        viewModel.pageConfigItem = pageConfigItem
        // The initial event is set before the observers are registered below.
        viewModel.searchEvents.value = if (pageConfigItem != null) HandlePageConfig(pageConfigItem) else HandleErrorState()

        viewModel.searchEvents.observe(this, SearchEventHandler(this))
        viewModel.uiState.observe(this, SearchStateRenderer(this))

        binding.tvSearchTitle.requestFocus()

        // Removes any watcher already on the field so that the new one is the only one attached.
        searchDebouncer?.detach()
        searchDebouncer = DebouncedTextWatcher(binding.tvSearchTitle).also {
            // searchDebounceListener is a property initialised at construction, so it is already
            // non-null when onCreate runs.
            it.setListeners(searchDebounceListener, null, 300)
        }

        // The callbacks receive both the activity and this fragment.
        widgetsListFragment = WidgetsListFragment.newInstance(filterSticky = true).apply {
            setViewContainerListener(WidgetsListCallbacks(this@GenericSearchActivity, this))
        }

        // Not added to the back stack, so a back press never pops the widget list on its own.
        FragmentNavigator.replaceFragment(
            activity = this,
            fragment = widgetsListFragment!!,
            containerId = R.id.frame_layout_widget_page,
            addToBackStack = false
        )
    }

    private val searchDebounceListener = object : DebouncedTextWatcher.SearchCallback {
        override fun onTextSearch(queryText: String?) {
            // A null query is ignored, but an empty string is still sent as an empty parameter
            // value.
            queryText?.let { query ->
                val cta = viewModel.selectedCta?.request?.url?.let { url ->
                    val httpUrl = url.toHttpUrlOrNull()
                    val searchCta = viewModel.selectedCta
                    // If the selected CTA has no URL, or its URL does not parse, cta becomes null
                    // and handleCta still receives that null.
                    if (httpUrl != null && searchCta != null) {
                        val request = searchCta.request?.let { searchRequest ->
                            val queryUrl = httpUrl.newBuilder()
                                .addQueryParameter(viewModel.queryKey, query)
                                .build()
                                .toString()
                            // The request is copied, so viewModel.selectedCta keeps its base URL
                            // and the parameters of earlier queries do not pile up.
                            searchRequest.copy(url = queryUrl)
                        }
                        searchCta.copy(request = request)
                    } else {
                        null
                    }
                }
                // Called for every non-null query, even when no CTA could be built.
                widgetsListNavigator.handleCta(this@GenericSearchActivity, cta)
            }
        }
    }

    override fun onDestroy() {
        // Releases the receiver and the text watcher before the base class tears down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(searchReceiver)
        searchDebouncer?.detach()
        searchDebouncer = null
        super.onDestroy()
    }

    override fun usesBaseHandling(): Boolean {
        return false
    }
}
