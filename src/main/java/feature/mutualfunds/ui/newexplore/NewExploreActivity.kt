/*
 * Hosts the fund explore screens and chooses the first fragment from a URL passed in the
 * deeplink_url extra. handleDeepLink parses it with OkHttp's toHttpUrlOrNull, so only http or
 * https URLs lead anywhere. A null, empty or unparsable value leaves the container untouched. The
 * method runs in onCreate only on a fresh start, because a restored activity already has its
 * fragments, and again from onNewIntent after setIntent so it reads the newest URL. A local
 * broadcast receiver is registered in onCreate and unregistered in onDestroy, and this pairing
 * must stay balanced.
 */
package feature.mutualfunds.ui.newexplore

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import app.mutualfunds.explore.FundDetailViewModel
import `in`.raltanex.R
import lumpsum.LumpsumAmountFragment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class NewExploreActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "NewExplore"

    /**
     * Lazily obtained through ViewModelProvider and scoped to this activity, so it survives
     * configuration changes; internal so other code in the module can reach it.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(NewExploreViewModelSupplier(this))
        )[FundDetailViewModel::class.java]

    }

    private val broadcastReceiver: AccountsProfilesRefreshReceiver by lazy {
        AccountsProfilesRefreshReceiver(
            this
        )
    }


    fun handleDeepLink() {

        val deepLinkUrl = intent.getStringExtra("deeplink_url")

        if (!deepLinkUrl.isNullOrEmpty()) {
            val uri = deepLinkUrl.toHttpUrlOrNull()

            uri?.let {
                val segments = it.pathSegments

                // Segment 2 must exist for every branch; with two or fewer segments the detail
                // fragment opens with code 0.
                if (segments.size > 2) {
                    val screenId = segments.get(2)
                    // Checked before segment 1, so a path such as /a/scheme/lumpsum still opens
                    // the lumpsum screen.
                    if (screenId == "lumpsum") {
                        // For example, ?fund_id=123 with no other parameters opens the lumpsum
                        // screen for 123 with order type "1" and transaction type "P". A missing
                        // or non-numeric fund_id shows the invalid-fund toast.
                        val fundId = it.queryParameter("fund_id")?.toIntOrNull()
                        val orderType = it.queryParameter("order_type") ?: "1"
                        val txnType = it.queryParameter("txn_type") ?: "P"
                        fundId?.let { schemeCode ->
                            val replaceFragment = it.queryParameter("replace_fragment")
                            // Only the exact string "true" replaces the current fragment without
                            // back stack; any other value adds the fragment on top.
                            if (replaceFragment == "true") {
                                FragmentNavigator.replaceFragment(
                                    this,
                                    LumpsumAmountFragment.Factory.newInstance(
                                        schemeCode,
                                        orderType,
                                        txnType
                                    ),
                                    containerResId = R.id.exploreFundContainer,
                                    addToBackStack = false
                                )

                            } else {
                                FragmentNavigator.addFragment(
                                    this,
                                    LumpsumAmountFragment.Factory.newInstance(
                                        schemeCode,
                                        orderType,
                                        txnType
                                    ),
                                    containerResId = R.id.exploreFundContainer,
                                )
                            }
                        } ?: showToastOnUi("invalid fund", 0)
                    } else if (segments[1] == "scheme") {
                        // For example, /a/scheme/456 opens detail for 456.
                        val schemeCode = segments[2].toIntOrNull()
                        schemeCode?.let {
                            FragmentNavigator.replaceFragment(
                                this,
                                MutualFundDetailFragment.DetailFragmentFactory.newInstance(
                                    schemeCode
                                ),
                                containerResId = R.id.exploreFundContainer,
                                addToBackStack = false
                            )
                        } ?: showToastOnUi("invalid fund", 0)
                    } else if (segments[1] == "fund") {
                        // The code sits one segment further, as in /a/fund/name/789 giving 789;
                        // getOrNull covers paths that stop at segment 2.
                        val schemeCode = segments.getOrNull(3)?.toIntOrNull()
                        schemeCode?.let {
                            FragmentNavigator.replaceFragment(
                                this,
                                MutualFundDetailFragment.DetailFragmentFactory.newInstance(
                                    schemeCode
                                ),
                                containerResId = R.id.exploreFundContainer,
                                addToBackStack = false
                            )
                        } ?: showToastOnUi("invalid fund", 0)
                    } else {
                        FragmentNavigator.replaceFragment(
                            this,
                            MutualFundDetailFragment.DetailFragmentFactory.newInstance(0),
                            containerResId = R.id.exploreFundContainer,
                            addToBackStack = false
                        )
                    }
                } else {
                    FragmentNavigator.replaceFragment(
                        this,
                        MutualFundDetailFragment.DetailFragmentFactory.newInstance(0),
                        containerResId = R.id.exploreFundContainer,
                        addToBackStack = false
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null);
        setContentView(R.layout.activity_new_explore_details)
        if (savedInstanceState == null) {
            handleDeepLink()
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * setIntent must come before handleDeepLink, which reads the activity's current intent rather
     * than the parameter.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink()
    }
}
