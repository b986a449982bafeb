/*
 * Builds a CtaEventTracker whose host is the activity found from the profile switch view; each
 * invoke creates a new tracker.
 */
package profileswitch

import app.common.format.findAppCompatActivity
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import fentatix.CtaEventTracker

internal class AccountsTrackerFactory(private val view: ProfileSwitchView) : () -> CtaEventTracker {
    override fun invoke(): CtaEventTracker {
        return CtaEventTracker(host = findAppCompatActivity(view))
    }
}
