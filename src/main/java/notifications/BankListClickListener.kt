package notifications

import androidx.core.app.NotificationCompat

/** The code's name for androidx.core.app.NotificationCompat.InboxStyle, its fields as properties. */
open class BankListClickListener : NotificationCompat.InboxStyle() {

    @get:JvmName("summaryTextValue") @set:JvmName("assignSummaryText")
    var summaryText: CharSequence? = null
        set(value) { field = value; setSummaryText(value) }

    /** setSummaryText(...) marks the summary as set, as this flag does. */
    var summaryTextSet: Boolean = false
}
