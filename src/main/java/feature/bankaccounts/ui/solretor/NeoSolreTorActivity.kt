/*
 * Activity showing a vertical list of transaction widgets built from three view-type delegates,
 * fed by NeoSolreTorViewModel. In onCreate it binds the layout, builds the adapter, copies
 * deep-link params into the view model's filters and only then starts the first fetch, so that
 * fetch sees them. LiveData observers then render the transactions and header, and a local
 * broadcast receiver is registered here and unregistered in onDestroy. The widget callback object
 * handles only a few events, forwarding CTAs to a WidgetsListNavigator; the others do nothing.
 */
package feature.bankaccounts.ui.solretor

import app.actionmodel.CardsListWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import androidx.lifecycle.viewModelScope
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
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
import databinding.ActivityNeoViewAllTransactionBinding
import app.widgets.delegates.MonthCardWidgetDelegate
import app.widgets.delegates.SeparatorDelegate
import app.widgets.delegates.TalveMexDelegate
import `in`.raltanex.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Date
import kotlinx.coroutines.launch
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.solretor.FetchTransactionsJob
import app.solretor.HeaderStateObserver
import app.solretor.NeoSolreTorViewModel
import app.solretor.TransactionScrollListener
import app.solretor.TransactionsStateObserver
import app.solretor.ViewAllBackClickListener
import app.video.VideoPlaybackHelper
import app.common.view.LambdaViewModelFactory
import app.config.WidgetConfig
import app.widget2.SelfieWidgetConfig

class NeoSolreTorActivity : FeatureBaseActivity() {

    private val screenName: String = "NeoSolreTor"
    lateinit var binding: ActivityNeoViewAllTransactionBinding

    private val navigator by lazy {
        WidgetsListNavigator()
    }

    /**
     * Scoped to this activity through ViewModelProvider, so a recreated activity gets the same
     * view model; lazy defers creation to first access.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory(ViewModelFactory(this))
        )[NeoSolreTorViewModel::class.java]
    }

    /**
     * Every read returns the same lazily created instance.
     */
    val viewModel: NeoSolreTorViewModel
        get() = viewModelLazy

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var adapter: DelegatingAdapter

    /**
     * Given only to the TalveMexDelegate. Most callbacks are empty; showToast, triggerCta,
     * onCtaDismissed and onErrorWithCta do work, and getVideoPlaybackHelper returns null.
     */
    private val widgetListener = object : WidgetCallbacks {
        override fun setPadding(start: Int?, top: Int?, end: Int?, bottom: Int?) {
            // no impl
        }

        override fun onCountUpdated(count: Int?) {
            // no impl
        }

        override fun showToast(message: String?) {
            // No toast is shown here: a null message becomes an empty string and is passed with a
            // fixed source label to validateUrlSource.
            WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message.orEmpty(), "ExploreInvestmentTemplateV2WidgetView")
        }

        override fun showMessage(message: String?, title: String?, cta: Cta?) {
        }

        override fun setRefreshing(isRefreshing: Boolean) {
            // no impl
        }

        override fun updateWidgetDates(
            config: WidgetConfig,
            newStartDate: Date?,
            newEndDate: Date?,
            newMaxEndDate: Date?
        ) {
            // no impl
        }

        override fun showCtaDetails(file: CtaDetails?) {
            // no impl
        }

        override fun scrollToPosition(scrollToPosition: Int) {
            // no impl
        }

        override fun onWidgetUpdated(
            item: WidgetConfig?,
            profileCollapsingWidgetConfig: ProfileCollapsingWidgetConfig?
        ) {
            // no impl
        }

        override fun updateWidgetParams(item: WidgetConfig?, updateParam: Map<String, String>?) {
            // no impl
        }

        override fun saveUserCache(userCache: List<UserCacheData>?) {
            // no impl
        }

        override fun triggerCta(
            cta: Cta?,
            textToBeCopied: String,
            isKafkaAnalyticsEnabled: Boolean,
            eventExtras: Map<String, Any?>?,
            fallbackCta: Cta?
        ) {
            // Only the CTA and copy text are forwarded; isKafkaAnalyticsEnabled, eventExtras and
            // fallbackCta are not used.
            WidgetsListNavigator.handleCta(
                navigator, this@NeoSolreTorActivity,
                cta, textToBeCopied
            )
        }

        override fun onCtaDismissed(cta: Cta?) {
            // A dismissed CTA goes to the navigator's own handleCta with this activity.
            navigator.handleCta(
                this@NeoSolreTorActivity,
                cta
            )
        }

        override fun showValidationErrors(validations: List<WidgetValidationData>?) {

        }

        override fun clearWidgets() {

        }

        override fun openCtaWithParams(
            cta: Cta?,
            props: Map<String, Any?>?,
            afterAuth: Boolean
        ) {

        }

        override fun onPageAction(config: SelfieWidgetConfig) {

        }

        override fun onErrorWithCta(message: String?, cta: Cta?){
            // Runs only for a non-null CTA; a null message is passed as an empty string.
            cta?.let { WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(it, message.orEmpty(), "file") }
        }

        override fun onNavigate(payload: CardsListWidgetConfig?) {

        }

        override fun openStory(storyAction: StoryAction?) {

        }

        override fun onCtaReplaced(
            buttonData: Cta,
            newCta: Cta?
        ) {
            // no impl
        }

        override fun onCtaCancelled(cta: Cta?) {

        }

        override fun showNotificationBanner(notificationData: CustomNotificationBannerData?) {

        }

        override fun toggleCta(pollingResponse: Cta, checked: Boolean) {

        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

        override fun shareContent(content: ShareAppContentData?) {

        }

        override fun openCta(cta: Cta?) {

        }

        override fun hideProgress() {
        }

        override fun sendRequest(request: Request) {

        }

        override fun dismissLoader() {

        }

        override fun showProgress() {
        }

        override fun onPortfolioOptionSelected(viewOption: PortfolioToggleResponse.Option?) {

        }

        override fun onCtaLoaded(cta: Cta?) {

        }

        override fun onCtaFallback(cta: Cta?, message: String?, fallbackCta: Cta?) {

        }

        override fun onCtaSuccess(cta: Cta?) {

        }

        override fun onCtaFailed(cta: Cta?) {

        }

        override fun onCtaClicked(cta: Cta?, fired: Boolean) {

        }

        override fun onCtaHighlighted(cta: Cta?) {

        }

        override fun onCtaLongPressed(cta: Cta?) {

        }
    }

    /**
     * Lazy so the same instance is used by register in onCreate and unregister in onDestroy.
     */
    private val broadcastReceiver by lazy { RefreshProfileReceiver(activity = this) }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and bound before setContentView, so binding is ready for the
        // list setup below.
        val view = layoutInflater.inflate(R.layout.activity_neo_view_all_transaction, null, false)
        binding = ActivityNeoViewAllTransactionBinding.bind(view)
        setContentView(binding.root)

        // Vertical, not reversed, so the first item is at the top.
        val layoutManager =
            LinearLayoutManager(/* context = */ this, /* orientation = */ RecyclerView.VERTICAL, /* reverseLayout = */false)
        binding.rvNeoTransactions.layoutManager = layoutManager
        // Keyed by each delegate's itemClass; a later delegate with the same class would replace
        // an earlier one, and insertion order is kept.
        val delegatesMap = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()

        val delegates: List<ViewTypeDelegate<*, *>> = listOf(
            MonthCardWidgetDelegate(),
            SeparatorDelegate(),
            TalveMexDelegate(widgetListener),
        )

        delegates.forEach { delegatesMap.put(it.itemClass, it) }

        adapter = DelegatingAdapter(delegatesMap)
        binding.rvNeoTransactions.adapter = adapter

        // Read once, so the filter copy below uses a single snapshot.
        val deepLinkParams = deeplinkParams
        applyStatusBarColor(
            this,
            "#1b2b4f",
            R.color.indcolors_dark_blue,
            true
        )
        val scrollListener = TransactionScrollListener(activity = this)

        binding.backButton.setOnClickListener(ViewAllBackClickListener(this))

        binding.rvNeoTransactions.addOnScrollListener(scrollListener)

        // Copies every deep-link entry into the view model's filters before the fetch is launched;
        // null params leave filters unchanged, and a repeated key overwrites.
        viewModel.apply {
            deepLinkParams?.forEach { (key, value) ->
                filters[key] = value
            }
        }

        // Runs in viewModelScope, so it is cancelled with the view model, not the activity; each
        // onCreate launches a new fetch.
        viewModel.let { viewModel ->
            viewModel.viewModelScope.launch(block = FetchTransactionsJob(viewModel, true))
        }

        // Both observers get this activity and stop with its lifecycle.
        viewModel.transactionsState.observe(this, TransactionsStateObserver(this))
        viewModel.headerState.observe(this, HeaderStateObserver(this))

        // Listens on the local broadcast manager for the refresh-profile-widgets action only.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_refresh_profile_widgets"))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver gets no broadcasts once the activity
        // is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Returns false so the base activity shows no toolbar; this screen has its own back button.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }

}
