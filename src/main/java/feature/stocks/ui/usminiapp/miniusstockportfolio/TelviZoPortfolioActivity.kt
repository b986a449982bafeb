/*
 * Shows the portfolio screen in a single frame and picks the page to open from intent extras.
 * onCreate first turns an optional deeplink_url extra into page_name, event_name and
 * selectedTabPosition extras. It then reads those extras back and adds the portfolio fragment to
 * the holder view. Without a page name it shows a toast and closes. onNewIntent does not update
 * this screen; it sends deeplinks that name a different page to openExternalUrl.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.actions.FeatureBaseActivity
import app.ui.binding.SingleFrameBinding
import `in`.raltanex.R
import amountutils.addFragment
import app.common.format.getReferrerParam
import app.ui.parseIntOrDefault
import app.common.format.showToastOnUi
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class TelviZoPortfolioActivity : FeatureBaseActivity() {
    private val screenName = "TelviZoPortfolio"

    override fun getScreenName() = screenName

    override fun isToolbarEnabled() = false

    /**
     * Inflated lazily without a parent; the layout's root must be a FrameLayout, or the cast
     * throws a ClassCastException.
     */
    private val portfolioBinding by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_stocks_portfolio_2, null, false)
            ?: throw NullPointerException("rootView")
        SingleFrameBinding(view as FrameLayout)
    }

    /**
     * Lazy, so its first read in onCreate sees any page_name extra the deeplink branch wrote. It
     * keeps the launching intent's value, because onNewIntent does not replace the activity's
     * intent.
     */
    private val pageName by lazy {
        intent?.getStringExtra("page_name")
    }

    private var eventName = ""
    /**
     * Stays -1 when the intent carries no selectedTabPosition extra.
     */
    private var selectedTabPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(portfolioBinding.root)
        val deeplinkUrl = intent.getStringExtra("deeplink_url") ?: ""
        if (deeplinkUrl.isNotEmpty()) {
            val url = deeplinkUrl.toHttpUrlOrNull()
            if (url != null) {
                // Copies the deeplink's parameters into the intent extras read below
                val urlString = url.toString()
                // URLs whose path starts with this prefix always open the v2 dashboard, and their query
                // parameters are ignored.
                if (url.encodedPath.startsWith("/investments/us-stocks")) {
                    intent.putExtra("page_name", "v2_us_mini_app_dashboard_page")
                    intent.putExtra("event_name", "US_mini_dashboard")
                } else {
                    val pagename = getReferrerParam(urlString, "pagename")
                    val selected_tab = getReferrerParam(urlString, "selected_tab")
                    val screenEvent = getReferrerParam(urlString, "screen_event")
                    // Example: an empty pagename or v1_us_mini_app_dashboard_page becomes
                    // v2_us_mini_app_dashboard_page; any other value is used as it is.
                    val portfolioPageName = if (pagename.isNotEmpty() && pagename != "v1_us_mini_app_dashboard_page") {
                        pagename
                    } else {
                        "v2_us_mini_app_dashboard_page"
                    }
                    // The tab extra is written only when the parameter is present, so the later
                    // getIntExtra falls back to -1 otherwise.
                    if (selected_tab.isNotEmpty()) {
                        val portfolioSelectedTab = parseIntOrDefault(-1, selected_tab)
                        intent.putExtra("selectedTabPosition", portfolioSelectedTab)
                    }
                    intent.putExtra("page_name", portfolioPageName)
                    if (screenEvent.isNotEmpty()) {
                        intent.putExtra("event_name", screenEvent)
                    }
                }
            } else {
                finish()
            }
        }
        setStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, true)
        // Also reached without a deeplink, and then page_name must come from the launching
        // intent's own extras.
        if (pageName.isNullOrEmpty()) {
            showToastOnUi("Invalid request", 0)
            finish()
        } else {
            pageName?.let { pageName ->
                eventName = intent.getStringExtra("event_name") ?: ""
                selectedTabPosition = intent.getIntExtra("selectedTabPosition", -1)
                // The event name is empty and the tab is -1 when the intent supplied neither.
                val customAnalyticsEvent = hashMapOf<String, Any?>(
                    "screen_event_name" to eventName,
                    "selected_tab" to selectedTabPosition
                )
                addFragment(
                    TelviZoPortfolioFragment.newInstance(pageName, customAnalyticsEvent, true, null),
                    R.id.investment_portfolio_holder,
                    false,
                    false
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val deeplinkUrl = intent?.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            val url = deeplinkUrl.toHttpUrlOrNull()
            val pageName = getReferrerParam(url.toString(), "pagename")
            // this.pageName is the page this activity was opened with, so a deeplink for any other
            // page goes to openExternalUrl.
            if (this.pageName == null || this.pageName != pageName) {
                openExternalUrl(deeplinkUrl, true)
            }
        }
    }
}
