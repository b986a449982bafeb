/*
 * Takes a URL and hands it, together with the activity's LocalBroadcastHelper instance, to c_2.g.
 */
package app.stockorder

import androidx.activity.result.c_2
import androidx.fragment.app.FragmentActivity
import broadcast.LocalBroadcastHelper
import app.ui.isNotNullOrBlank

internal class UrlOpenHandler(private val fragment: FragmentActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        // Null, empty or whitespace-only URLs are dropped without any call.
        if (url.isNotNullOrBlank())
            c_2.g(url, LocalBroadcastHelper.getInstance(fragment))
    }
}
