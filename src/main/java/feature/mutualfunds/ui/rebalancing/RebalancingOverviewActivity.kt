/*
 * Hosts the rebalancing flow in a single container and, on first creation, chooses between the
 * switch-details fragment and the switch-overview fragment. An id in the deeplink path takes
 * precedence, then the pair of ids passed as extras. The overview, given the deeplink's fund_id,
 * is the fallback. When the activity is recreated with saved state, no fragment is added here.
 * Back presses are intercepted while the SIP rebalance fragment is visible.
 */
package feature.mutualfunds.ui.rebalancing

import android.os.Bundle
import androidx.core.os.bundleOf
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.dialogs.CommonDialogBuilder
import app.rebalancing.SipRebalanceBackAction
import app.rebalancing.SipRebalanceFragment
import app.rebalancing.SwitchFundDetailsFragment
import app.rebalancing.SwitchOverviewFragment
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RebalancingOverviewActivity : FeatureBaseActivity() {
    override fun getScreenName(): String {
        return screenName
    }

    private val screenName = "RebalancingOverview"

    private var fundId: String? = null

    private val fromUpsId: String? by lazy {
        intent?.extras?.getString("from ups id")
    }

    private val toSchemeCode: String? by lazy {
        intent?.extras?.getString("to_scheme_code")
    }

    // Stores the deeplink's fund_id and returns its second path segment, if any.
    private fun parseDeeplinkId(): String? {
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // toHttpUrlOrNull yields null for text that is not an http or https URL, so such a link
        // gives neither an id nor a fund_id.
        val deeplinkUri = try{ deeplinkUrl?.toHttpUrlOrNull() }catch (e: IllegalArgumentException){
            null
        }
        if (!deeplinkUrl.isNullOrEmpty()){
            fundId = deeplinkUri?.queryParameter("fund_id")
            val paths = deeplinkUri?.pathSegments
            if (!paths.isNullOrEmpty()){
                // For a path such as /rebalance/123_456, the segments are [rebalance, 123_456] and
                // 123_456 is returned. A single segment gives null.
                return paths.getOrNull(1)
            }
        }
        return null
    }

    override fun onBackPressed() {
        // Only the first attached SipRebalanceFragment is checked. Back opens the dialog instead
        // of leaving only while that fragment is visible.
        val fragment = supportFragmentManager.fragments.filterIsInstance<SipRebalanceFragment>().firstOrNull()
        if(fragment != null && fragment.isVisible){
            val sipRebalanceFragment = fragment
            val context = sipRebalanceFragment.requireContext()
            CommonDialogBuilder(context, SipRebalanceBackAction(sipRebalanceFragment)).build().show()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rebalancing_overview)
        // parseDeeplinkId runs only when there is no saved state, and that call also sets fundId,
        // which the overview branch below relies on. The id regular_to_direct falls through to the
        // other branches.
        if(savedInstanceState == null && parseDeeplinkId() != null && "regular_to_direct" != parseDeeplinkId()){
            val deeplinkId = parseDeeplinkId()
            FragmentNavigator.showFragment(
                this,
                (SwitchFundDetailsFragment().apply {
                    // An id such as 123_456 splits at the first underscore into 123 and 456. With
                    // no underscore, both keys get the whole id.
                    arguments = bundleOf(
                        "from ups id" to deeplinkId?.substringBefore("_"),
                        "to_scheme_code" to deeplinkId?.substringAfter("_")
                    )
                }),
                R.id.rebalancingActivityContainer,
                false
            )
        } else {
            // On recreation, the fragments that the fragment manager restores are left as they
            // are.
            if (savedInstanceState == null) {
                // Both extras must be present to open the details directly; otherwise the overview
                // opens.
                if (fromUpsId != null && toSchemeCode != null) {
                    FragmentNavigator.showFragment(
                        this,
                        (SwitchFundDetailsFragment().apply {
                            arguments = bundleOf(
                                "from ups id" to fromUpsId,
                                "to_scheme_code" to toSchemeCode
                            )
                        }),
                        R.id.rebalancingActivityContainer,
                        false
                    )
                } else {
                    FragmentNavigator.showFragment(
                        this,
                        (SwitchOverviewFragment().apply {
                            arguments = Bundle().apply {
                                // fundId is null unless the deeplink carried a fund_id query
                                // parameter.
                                putString("fund_id", fundId)
                            }
                        }),
                        R.id.rebalancingActivityContainer,
                        false
                    )
                }
            }
        }
    }
}
