/*
 * Shows the SIP calendar bottom sheet for a transaction id taken from a deeplink URL passed in the
 * "deeplink_url" extra. OkHttp parses the URL, which yields null for anything other than an http
 * or https URL. The path must start with "transaction-calender" and the second segment must be an
 * integer; otherwise no sheet is shown.
 */
package feature.payment.ui.transactions.sipCalendarView

import android.os.Bundle
import android.view.LayoutInflater
import app.actions.FeatureBaseActivity
import app.payment.managesip.SipCalendarSheet
import databinding.ActivitySipBottomsheetBinding
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SipBottomSheetActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "SipYearHistoryBottomSheet"

    private val binding by lazy {
        ActivitySipBottomsheetBinding.inflate(
            LayoutInflater.from(this), null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        val transactionId = if (!deeplinkUrl.isNullOrEmpty()) {
            val url = deeplinkUrl.toHttpUrlOrNull()
            val pathSegments: List<String>? = url?.pathSegments
            if (pathSegments != null && pathSegments.size > 1
                && pathSegments[0].isNotEmpty() && pathSegments[0] == "transaction-calender"
            ) {
                // Round-tripping through Int normalises and validates the id, so "0042" becomes
                // "42" and "abc" becomes null.
                pathSegments[1].toIntOrNull()?.toString()
            } else {
                null
            }
        } else {
            null
        }

        // Returning here leaves the activity open and showing only the inflated layout, without a
        // sheet.
        if (transactionId==null)
            return

        val sipCalendarSheet = SipCalendarSheet().apply {
            arguments = Bundle().apply {
                putString("id",transactionId)
            }
        }
        // Showing the sheet only on first creation keeps a recreated activity from adding a second
        // sheet.
        if (savedInstanceState == null)
            sipCalendarSheet.show(supportFragmentManager, sipCalendarSheet.tag)
    }
}
