/*
 * Restarts the app at the home screen. It shows the loader, finishes every activity of the task
 * affinity, then starts HomeActivity in a new task with clear-top.
 */
package app.family

import android.content.Intent
import app.actions.FeatureBaseActivity
import com.raltanex.android.ui.home.HomeActivity

class RestartHomeAction(private val activity: FeatureBaseActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            showLoader()
            finishAffinity()

            startActivity(Intent(this, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }
}
