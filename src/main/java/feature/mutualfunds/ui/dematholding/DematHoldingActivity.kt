/*
 * Hosts the demat holding fragment in a full-screen activity. It adds the fragment once, on first
 * creation, and reports a fixed screen name and feedback page.
 */
package feature.mutualfunds.ui.dematholding

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.demat.DematHoldingFragment

class DematHoldingActivity: FeatureBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setContentView(frameLayout)

        // The savedInstanceState check keeps a recreation, such as a rotation, from adding a
        // second fragment on top of the restored one. The fragment goes into android.R.id.content,
        // not straight into the FrameLayout built above.
        if (savedInstanceState == null) FragmentNavigator.add(
            activity = this@DematHoldingActivity,
            fragment = DematHoldingFragment(),
            rootRes = android.R.id.content,
            addToBackStack = false,
            removeCurrent = false,
            sharedElements =  arrayOf(),
            anim = Gravity.BOTTOM
        )
    }

    override fun getScreenName(): String = "DematHolding"

    override val feedbackPage: String? = "Mutual Fund Investments"
}
