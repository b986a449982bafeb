/*
 * Holds one bank transaction as read by Gson, keeping the raw type, time, channel, category and
 * tag codes private and exposing derived display values. The display fields start as parsed and
 * are filled by calling setTags with lookup maps.
 */
package feature.bankaccounts.data.model

import app.common.utils.format.formatAmount
import com.google.gson.annotations.SerializedName
import g.i.a.g.u.j_2
import java.util.Calendar

data class Transaction(
        val id: String = "",
        val merchant: String? = "",
        val amount: Double?,
        val sms: String?,
        val status: String?,
        @SerializedName("account_number") val accountNumber: String,
        @SerializedName("account_image_url") val accountImageUrl: String?,
        @SerializedName("bank_name") val bankName: String = "",
        var displayChannel: String?,
        var displayCategory: String?,
        var displayTag: String?,
        @SerializedName("image_url") val categoryImg: String?,
        @SerializedName("transaction_tag") private val _transactionTag: String?,
        @SerializedName("expenses_category") private val _expensesCategory: String?,
        @SerializedName("channel") private val _channel: String?,
        @SerializedName("transaction_type") private val _transactionType: String = "C",
        @SerializedName("apk_time") private val _timeInMilis: Double?
)
{
    val displayAmount: String
        get() {
            // Any type other than "C" or "credit" (case ignored) gets a minus, so type "D" with
            // amount 50 shows "- " followed by the formatted 50.
            val sign = if (isCredit) "+" else "-"
            return "$sign ${amount.formatAmount()}"
        }

    val transactionDate:String?
        get() = _timeInMilis?.let {
            val cal = Calendar.getInstance()
            // toLong drops any fractional milliseconds from the Double time.
            cal.timeInMillis = _timeInMilis.toLong()
            val date = cal.time
            // The Date is passed to j_2.a and its result becomes the property value; a null time
            // gives null.
            val formatter = j_2.a(date)
            formatter
        }


    val transactionDateInLong: Long?
        get() = _timeInMilis?.let {
            _timeInMilis.toLong()

        }

    val isCredit: Boolean
        get() {
            return "C".equals(_transactionType, true) || "credit".equals(_transactionType, true)
        }

    // Status codes "2" and "5" mark a transaction as ignored
    val isIgnored: Boolean
        get() {
            return status != null && ("2".equals(status, true) || "5".equals(status, true))
        }

    fun setTags(categoryMap: Map<String, String>, channelMap: Map<String, String>,
                tagMap: Map<String, String>) {
        // Each display field falls back to the raw code when the map has no entry, so an unmapped
        // channel "atm" is shown as "atm".
        displayChannel = channelMap[_channel] ?: _channel
        displayCategory = categoryMap[_expensesCategory] ?: _expensesCategory
        displayTag = tagMap[_transactionTag] ?: _transactionTag
    }
}
