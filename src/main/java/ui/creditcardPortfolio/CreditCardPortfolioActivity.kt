/*
 * Opens the credit card portfolio screen: it inflates a fragment container as the content view,
 * reads an optional deeplink_url extra to pick the starting tab, and places a
 * CreditCardPortfolioFragment for that tab into the container. Later intents sent to the running
 * activity don't pick the tab again; they only send two local refresh broadcasts through the
 * fragment's context.
 */
package ui.creditcardPortfolio

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.actions.FeatureBaseActivity
import app.ui.binding3.DualFragmentBinding
import app.common.format.FragmentNavigator
import broadcast.LocalBroadcastHelper
import `in`.raltanex.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class CreditCardPortfolioActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = ("CreditCardPortfolio")
    lateinit var binding: DualFragmentBinding

    var portfolioFragment: CreditCardPortfolioFragment? = null

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    public override fun isFullScreen(): Boolean {
        return false
    }

    var selectedTab = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_credit_card_portfolio, null, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a FragmentContainerView, or this cast throws
        // ClassCastException.
        val container = rootView as FragmentContainerView
        binding = DualFragmentBinding(container, container)
        setContentView(container)

        val intent = intent
        if (intent != null) {
            val deeplink = intent.getStringExtra("deeplink_url")
            if (!deeplink.isNullOrEmpty()) {
                var url: HttpUrl? = null
                try {
                    // toHttpUrl throws IllegalArgumentException for text that isn't a valid http
                    // or https URL, so url stays null and no tab is chosen.
                    url = deeplink.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    // do nothing and keep url as null
                }
                if (url != null) {
                    val paths = url.pathSegments
                    if (paths.isNotEmpty()) {
                        if (paths.getOrNull(1) == "dashboard") {
                            selectedTab = "mycards"
                        } else if (paths.getOrNull(1) == "mycreditcard") {
                            selectedTab = "mycards"
                        } else if (paths.getOrNull(1) == "rewards") {
                            selectedTab = "rewards"
                        } else if (paths.getOrNull(1) == "statements") {
                            selectedTab = "statements"
                        }
                    }
                }
            }
        }

        this.configureStatusBar("#283964", R.color.top_bar_color, true)

        // Passing false keeps the fragment's top navigation visible, unlike newInstance's default
        // of true.
        portfolioFragment = CreditCardPortfolioFragment.newInstance(false, selectedTab)
        FragmentNavigator.replaceFragment(this, portfolioFragment!!, binding.secondaryFragment.id, addToBackStack = false)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Nothing is sent if the fragment was never created or has no context.
        portfolioFragment?.let {
            it.context?.let {
                // Neither action is one that RefreshReceiver listens for, so the fragment's own
                // receiver ignores both.
                LocalBroadcastHelper.getInstance(it).sendBroadcast(Intent("INTENT_BROADCAST_CC_REWARDS_REFRESH"))
                LocalBroadcastHelper.getInstance(it).sendBroadcast(Intent("INTENT_BROADCAST_REWARD_CLAIMED"))
            }
        }
    }
}
