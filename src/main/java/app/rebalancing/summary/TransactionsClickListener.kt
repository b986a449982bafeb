/*
 * On a tap, calls clearStackAndOpenDashboard on the fragment first, then fires an ACTION_VIEW
 * intent for the mutual fund transactions deep link.
 */
package app.rebalancing.summary

import android.content.Intent
import android.net.Uri
import android.view.View
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl

class TransactionsClickListener(private val fragment: RebalanceSummaryFragment) :
    DebouncedClickListener(
        TimeUnit.MILLISECONDS.toMillis(
            500
        )
    ) {
    override fun onDebouncedClick(v: View) {
        fragment.clearStackAndOpenDashboard()
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                HttpUrl.Builder()
                    .scheme("https")
                    .host(fragment.getString(R.string.deeplink_host))
                    .addPathSegment("investments")
                    .addPathSegment("mutual-fund")
                    .addPathSegment("transactions")
                    .build()
                    .toString()
            )
        )
        // Limiting the intent to this app's package stops it from resolving to a browser; if no
        // activity in the app matches, startActivity throws ActivityNotFoundException.
        intent.setPackage(fragment.requireContext().packageName)
        fragment.startActivity(intent)
    }
}
