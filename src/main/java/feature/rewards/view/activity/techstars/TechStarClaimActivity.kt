/*
 * Opens one rewards card detail screen chosen by the path of the deeplink_url extra, or finishes
 * at once. The URL is parsed with OkHttp and its third path segment is taken as a route name. That
 * name picks a fragment for R.id.fragmentContainerView and is also used as its tag.
 */
package feature.rewards.view.activity.techstars

import `in`.raltanex.R
import app.actions.FeatureBaseActivity
import amountutils.navigateToWithTag
import android.os.Bundle
import rewards.ui.ClaimedCardDetailFragment
import rewards.ui.LockedCardDetailFragment
import rewards.ui.TechStarSwipeUpFragment
import okhttp3.HttpUrl.Companion.toHttpUrl

class TechStarClaimActivity : FeatureBaseActivity() {
    override fun getScreenName(): String {
        return screenName
    }

    private val screenName = "TechStarClaim"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tech_star_claim)

        // Null when the intent has no deeplink_url extra, which leads to the empty route below.
        val deeplink = intent.getStringExtra("deeplink_url")

        // The third path segment of the deeplink selects the detail screen
        val route = if (!deeplink.isNullOrEmpty()) {
            // toHttpUrl accepts only http and https URLs; any other scheme or a malformed string
            // throws IllegalArgumentException, which becomes an empty route.
            try {
                deeplink.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }?.let { httpUrl ->
                if (httpUrl.pathSegments.size > 2) {
                    httpUrl.pathSegments.getOrNull(2) ?: ""
                } else {
                    ""
                }
            } ?: ""
        } else {
            ""
        }


        // Route names are case-sensitive, and each matched name is also the fragment's tag.
        when (route) {
            "lockedDetail" -> {
                navigateToWithTag(
                    LockedCardDetailFragment(),
                    R.id.fragmentContainerView,
                    false,
                    tag = route
                )
            }
            "claimedDetail" -> {
                navigateToWithTag(
                    ClaimedCardDetailFragment(),
                    R.id.fragmentContainerView,
                    false,
                    tag = route
                )
            }
            "actionableDetail" -> {
                navigateToWithTag(
                    TechStarSwipeUpFragment(),
                    R.id.fragmentContainerView,
                    false,
                    tag = route
                )
            }
            else -> {
                // An empty or unrecognised route closes the activity without adding a fragment.
                finish()
            }
        }

    }
}
