/*
 * Hosts the mutual fund portfolio fragment in a bare full-screen FrameLayout. The starting tab
 * comes from the SELECTED_TAB extra, or from the deeplink URL when that extra is missing or
 * negative. A later intent replaces the stored intent, and the tab recomputed from it is posted to
 * the shared view model; the fragment is not reopened. Filters are fetched again after an email
 * refresh and when an FCM notification of type 5 arrives.
 */
package feature.mutualfunds.ui.portfolio

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.common.view.LambdaViewModelFactory
import app.ui.parseBooleanOrFalse
import `in`.raltanex.R
import com.raltanex.common.model.FcmNotificationData
import feature.mutualfunds.ui.talvirex.status.JalraZoStatusActivity
import mf.emailrefresh.EnableRefreshEmailListener
import okhttp3.HttpUrl.Companion.toHttpUrl

class MutualFundMiniAppActivity : FeatureBaseActivity(), EnableRefreshEmailListener {

    override fun getScreenName(): String = "InvestmentsMfPortfolio"

    /**
     * Fetches the filters first, then opens the status screen with the flag false.
     */
    override fun onRefreshed() {
        viewModel.fetchFilters()
        startActivity(JalraZoStatusActivity.IntentBuilder.newIntent(false, this))
    }

    override fun onClosed() {}

    override fun isDefaultBehaviourEnabled() = false

    override val feedbackPage = "Mutual Fund Investments"

    companion object {
        const val SELECTED_TAB = "selected tab"
        const val PARTIAL_REFRESH = "is_refresh"
        const val DEEPLINK_URL = "deeplink_url"
        const val SHOW_PROMPT = "should_show_prompt"
    }

    /**
     * Created lazily on first use. ViewModelProvider keeps one instance per activity across
     * configuration changes, and the factory builds it with the application.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory { MutualFundPortfolioViewModel(application) })
            .get(MutualFundPortfolioViewModel::class.java)
    }

    /**
     * Returns -1 when there are no extras or the key is absent. A negative value tells onCreate
     * and onNewIntent to fall back to deeplinkTab.
     */
    val selectedTab: Int
        get() = intent?.extras?.getInt(SELECTED_TAB, -1) ?: -1

    // Maps the third path segment of the deeplink to a tab index, falling back to 1
    val deeplinkTab: Int
        get() {
            // A missing or empty extra, or a string that toHttpUrl rejects with
            // IllegalArgumentException, falls through to the default of 1.
            intent.getStringExtra(DEEPLINK_URL)?.takeIf { it.isNotEmpty() }?.let { urlString ->
                val url = try {urlString.toHttpUrl()}
                catch (e: IllegalArgumentException) { null }
                url?.let {
                    // Index 2 is the third segment: a path /a/b/transactions gives the segments
                    // [a, b, transactions] and returns 2. A path with only two segments, or an
                    // unknown key, returns 1.
                    if (it.pathSegments.size > 2) {
                        val tabKey = it.pathSegments[2]
                        if (tabKey == "my-funds"){
                            // For my-funds, the analytics event is sent only when is_refresh and
                            // should_show_prompt both parse as true and source is present. Tab 0
                            // is returned in every case.
                            val shouldRefresh = (it.queryParameter(PARTIAL_REFRESH)).parseBooleanOrFalse()
                            val showPrompt = (it.queryParameter(SHOW_PROMPT)).parseBooleanOrFalse()
                            val source = it.queryParameter("source")
                            if (shouldRefresh && showPrompt && source != null)
                                AnalyticsHelper.track(this, source, arrayOf(), false)
                            return 0
                        }
                        if (tabKey == "explore")
                            return 1
                        if (tabKey == "transactions")
                            return 2
                    }
                }
            }
            return 1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, "#283964", R.color.indcolors_dark_blue,true)
        // -1 is MATCH_PARENT in both dimensions.
        setContentView(FrameLayout(this).apply { layoutParams = FrameLayout.LayoutParams(-1, -1) })

        if (selectedTab < 0) {
            FragmentNavigator.openFragment(
                this,
                MutualFundPortfolioFragment.PortfolioFragmentFactory.newInstance(deeplinkTab),
                android.R.id.content,
                false,
                false
            )
        } else {
            FragmentNavigator.openFragment(
                this,
                MutualFundPortfolioFragment.PortfolioFragmentFactory.newInstance(selectedTab),
                android.R.id.content,
                false,
                false
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be stored first, because selectedTab and deeplinkTab read
        // getIntent() and would otherwise see the old extras.
        setIntent(intent)
        if (selectedTab < 0) viewModel.postStatusCode(deeplinkTab) else viewModel.postStatusCode(selectedTab)
    }

    override fun onFcmNotificationReceived(intent: Intent, fcmNotificationData: FcmNotificationData?) {
        // A null notification payload, or any other type, is ignored.
        if (fcmNotificationData?.type == 5) {
            viewModel.fetchFilters()
        }
    }
}
