package profileswitch

import app.common.format.findAppCompatActivity
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import fentatix.CtaEventTracker

/**
 * Builds a tracker bound to the view's activity, which may be null.
 */
internal class AccountsTrackerFactory(private val view: ProfileSwitchView) : () -> Any {
    override fun invoke(): Any {
        return CtaEventTracker(activity = findAppCompatActivity(view))
    }
}
