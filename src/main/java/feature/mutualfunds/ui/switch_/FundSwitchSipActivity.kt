/*
 * Hosts SipFragment full screen and backs it with a SipInvestmentViewModel built by
 * FundSwitchSipViewModelFactory. onCreate hands the launch intent to the ViewModel's deep link
 * handling before the fragment is placed. While that fragment is visible, a back press is turned
 * into a signal on the ViewModel instead of closing the activity.
 */
package feature.mutualfunds.ui.switch_

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.common.view.LambdaViewModelFactory

import feature.mutualfunds.sip.SipInvestmentViewModel
import sip.SipFragment

class FundSwitchSipActivity : FeatureBaseActivity() {

    /**
     * Lazy creation defers the factory's access to activity.application until after the activity
     * is attached, and ViewModelProvider keeps one instance for this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(FundSwitchSipViewModelFactory(this))
        ).get(SipInvestmentViewModel::class.java)
    }

    override fun onBackPressed() {
        val sipFragment = supportFragmentManager.findFragmentByTag(SipFragment::class.java.simpleName)
        if (sipFragment?.isVisible == true) {
            // A new object per press makes each press a distinct emission on mutableSignal, and
            // the activity stays open.
            viewModel.mutableSignal.value = Any()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        val contentView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        setContentView(contentView)

        // This runs on every onCreate, including recreation, and before SipFragment is placed.
        viewModel.handleDeepLink(intent)

        // The tag matches the lookup in onBackPressed, and the fragment goes into the system
        // android.R.id.content container rather than the FrameLayout set above.
        FragmentNavigator.replaceFragment(
            this,
            SipFragment(),
            android.R.id.content,
            false,
            tag = SipFragment::class.java.simpleName
        )
    }
}
