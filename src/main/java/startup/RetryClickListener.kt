package startup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.View
import splash.SplashActivity

/**
 * "Go to Settings" when developer options block the start: opens the developer options screen
 * (the general settings where a device has none).
 */
internal class RetryClickListener(private val activity: SplashActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        try {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
