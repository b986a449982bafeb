package startup

import app.home.BaseHomeActivity
import splash.SplashActivity

/**
 * The secondary button of the splash alert: the link is left unopened, home opens and splash
 * finishes.
 */
internal class SplashErrorAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(BaseHomeActivity.createIntent(activity.application))
        activity.finish()
    }
}
