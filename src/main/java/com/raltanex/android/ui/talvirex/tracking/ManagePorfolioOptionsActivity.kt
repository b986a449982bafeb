/*
 * Shows the screen for managing mutual fund tracking options. onCreate inflates the header
 * binding, then setupViews wires toolbar navigation, the app bar offset listener and the refresh
 * card click, and sets the same title in three places. investmentType is resolved lazily on first
 * read, from a deeplink if one is given and otherwise from an intent extra.
 */
package com.raltanex.android.ui.talvirex.tracking

import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.binding.CardHeaderBinding
import app.click2.RetryActionClickListener
import app.tracking.listeners.AppBarOffsetListener
import app.tracking.listeners.RefreshSettingsClickListener
import okhttp3.HttpUrl.Companion.toHttpUrl

class ManagePorfolioOptionsActivity : FeatureBaseActivity() {

    private val screenName = "ManagePortfolioOptions"

    override fun getScreenName(): String = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardHeaderBinding.inflate(this.layoutInflater, null, false)
        setContentView(binding.root)
        binding.setupViews()
    }

    // Taken from the deeplink's query when one is given, otherwise from the intent extra; defaults to 1
    internal val investmentType: Int by lazy {
        // A non-empty deeplink decides the value on its own, and the extra is not read even if the
        // URL is malformed. A query of investmentType=3 gives 3. A missing or non-numeric
        // parameter gives 1, and so does a URL that toHttpUrl rejects.
        intent.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.let {
            try {
                it.toHttpUrl()
            } catch (ex: IllegalArgumentException) {
                null
            }?.queryParameter("investmentType")?.let { value -> value.toIntOrNull() } ?: 1
        } ?: run {
            // A missing extra reads as -1 and becomes 1. An extra explicitly set to -1 also
            // becomes 1.
            val type = intent.getIntExtra("investmentType", -1)
            if (type != -1) type else 1
        }
    }

    /**
     * Assigned in onCreate before setupViews, which depends on it.
     */
    private lateinit var binding: CardHeaderBinding

    private fun CardHeaderBinding.setupViews() {
        portfolioToolbar.setNavigationOnClickListener(RetryActionClickListener(this@ManagePorfolioOptionsActivity, 3))
        portfolioAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))

        cardRefresh.setOnClickListener(RefreshSettingsClickListener(this@ManagePorfolioOptionsActivity))

        portfolioToolbar.title = "Manage Mutual Funds Tracking"
        toolbarText.text = "Manage Mutual Funds Tracking"

        brokerName.text = "Manage Mutual Funds Tracking"
    }
}
