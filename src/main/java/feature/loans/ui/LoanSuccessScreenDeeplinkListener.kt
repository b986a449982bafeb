/*
 * Handles the success screen's button by building an https URL of the form
 * <deeplink_host>/liabilities with OkHttp's builder. It opens that URL as a VIEW intent and then
 * finishes the success screen after its exit transition, so the user cannot come back to it.
 */
package feature.loans.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.raltanex.common.R
import app.common.view.DebouncedClickListener
import okhttp3.HttpUrl

class LoanSuccessScreenDeeplinkListener(
        private val screen: LoanSuccessScreen
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        screen.run {
            val uri = HttpUrl.Builder()
                    .scheme("https")
                    .host(getString(R.string.deeplink_host))
                    .addPathSegment("liabilities")
                    .build()
                    .toString()
            val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                // Limiting the intent to this app's package keeps another app that handles the
                // same URL from opening it, and CLEAR_TOP removes activities stacked above an
                // existing target.
                setPackage(packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(deeplinkIntent)
            finishAfterTransition()
        }
    }
}
