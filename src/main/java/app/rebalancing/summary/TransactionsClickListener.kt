package app.rebalancing.summary

import android.content.Intent
import android.net.Uri
import android.view.View
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import n50.u_2
import java.util.concurrent.TimeUnit

class TransactionsClickListener(private val fragment: RebalanceSummaryFragment) :
    DebouncedClickListener(
        TimeUnit.MILLISECONDS.toMillis(
            500
        )
    ) {
    override fun onDebouncedClick(v: View) {
        // The stack is cleared first, so the transactions screen is launched after the dashboard.
        fragment.clearStackAndOpenDashboard()
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                u_2.a_2()
                    .l("https")
                    .g(fragment.getString(R.string.deeplink_host))
                    .a("investments")
                    .a("mutual-fund")
                    .a("transactions")
                    .d()
                    .i
            )
        )
        // Pinning the intent to this app's package keeps the https link from going to a browser or
        // another app.
        intent.setPackage(fragment.requireContext().packageName)
        fragment.startActivity(intent)
    }
}
