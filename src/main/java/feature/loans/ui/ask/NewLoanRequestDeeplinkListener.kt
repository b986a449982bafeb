package feature.loans.ui.ask

import android.content.Intent
import android.net.Uri
import android.view.View
import com.raltanex.common.R
import app.common.view.DebouncedClickListener
import okhttp3.HttpUrl

class NewLoanRequestDeeplinkListener(
    private val screen: NewLoanRequestActivity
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
                setPackage(packageName)
                // NEW_TASK is combined with CLEAR_TOP so that an existing liabilities activity in
                // the task is brought forward and anything stacked above it is removed.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(deeplinkIntent)
            finishAfterTransition()
        }
    }
}
