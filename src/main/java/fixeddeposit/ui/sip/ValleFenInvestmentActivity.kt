package fixeddeposit.ui.sip

import app.actions.FeatureBaseActivity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * FD SIP investment (the "/investments/fd-sip" link). sipSlug names the plan; ValleFenViewModelInitializer
 * builds the screen's view model from it.
 */
class ValleFenInvestmentActivity : FeatureBaseActivity() {

    /** The deep link's "slug" query parameter, or null without one. */
    val sipSlug: String? by lazy {
        intent.getStringExtra("deeplink_url")?.toHttpUrlOrNull()?.queryParameter("slug")
    }

    override fun getScreenName(): String = "ValleFenInvestment"
}
