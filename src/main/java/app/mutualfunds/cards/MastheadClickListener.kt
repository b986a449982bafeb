/*
 * Opens the overall portfolio analysis screen when the masthead is tapped, starting the activity
 * from the masthead's own context.
 */
package app.mutualfunds.cards

import android.content.Intent
import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.customviews.MFMiniAppMasthead
import feature.mutualfunds.ui.portfolio.OverallAnalysisActivity
import java.util.concurrent.TimeUnit

/**
 * TimeUnit.MILLISECONDS.toMillis(500) returns 500 unchanged, so 500 is the value passed to
 * DebouncedClickListener.
 */
class MastheadClickListener(private val masthead: MFMiniAppMasthead) : DebouncedClickListener(
    TimeUnit.MILLISECONDS.toMillis(500)
) {
    override fun onDebouncedClick(v: View) {
        masthead.context.also {
            it.startActivity(Intent(it, OverallAnalysisActivity::class.java))
        }
    }
}
