/*
 * Reports a push_notification_clicked analytics event from the intent's "analytics_data" extra,
 * parsed from JSON into a map. It returns without tracking if the extra or the parsed map is null
 * or empty.
 */
package app.deeplink2

import analytics.AnalyticsHelper
import android.content.Intent
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import java.util.HashMap

internal class NotificationClickCoroutine(private val intent: Intent, private val activity: DeeplinkActivity) {
    suspend fun invokeSuspend() {
        val put = intent.getStringExtra("analytics_data")
        if(put.isNullOrEmpty()) return
        val appMeta = BaseApplication.appBuildMeta
        val analyticsData =
            BaseApplication.Instances.jsonParser.fromJson(HashMap::class.java,put) as HashMap<String,Any>?
        if(analyticsData.isNullOrEmpty()) return
        // Each map entry becomes one key-value pair in the tracked list.
        AnalyticsHelper.trackEventList(activity, "push_notification_clicked",analyticsData.toList())
    }
}
