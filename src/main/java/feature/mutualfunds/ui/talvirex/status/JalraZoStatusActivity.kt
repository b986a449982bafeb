/*
 * Hosts the portfolio status fragment and forwards two boolean flags from the launching intent
 * into the fragment's arguments. The fragment is opened only on a fresh start, because a restored
 * activity already holds it.
 */
package feature.mutualfunds.ui.talvirex.status

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import `in`.raltanex.R
import jalrazo.status.PortfolioStatusFragment

class JalraZoStatusActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "JalraZoStatus"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mf_tracking)
        if (savedInstanceState == null) {
            // A null intent or an absent extra both fall back to false.
            val showCta = intent?.getBooleanExtra("key_show_cta", false) ?: false
            val fromOnboarding = intent?.getBooleanExtra("from_onboarding", false) ?: false
            val fragment = PortfolioStatusFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("key_show_cta", showCta)
                putBoolean("from_onboarding", fromOnboarding)
            }
            FragmentNavigator.openFragment(
                this,
                fragment,
                R.id.container,
                false,
                tag = "MutualFundStatusTrackingFragment"
            )
        }
    }

    companion object IntentBuilder {
        /**
         * Always puts from_onboarding as false, so any launch that needs it true has to build its
         * own intent.
         */
        fun newIntent(showCTA: Boolean,context:Context): Intent {
            return Intent(context, JalraZoStatusActivity::class.java).apply {
                putExtra("key_show_cta", showCTA)
                putExtra("from_onboarding",false)
            }
        }
    }
}
