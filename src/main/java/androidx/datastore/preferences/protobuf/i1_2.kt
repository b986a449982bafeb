// The class that the app's R8 build merged under the name androidx.datastore.preferences.protobuf.i1_2:
// Firebase Crashlytics' internal Logger (not served here: y is Logger.getLogger(); j logs at debug level
// and C logs a warning, under Crashlytics' tag), and the app's order-status labels of the transaction
// screens (z for a lumpsum or redemption status, A for a SIP status).
package androidx.datastore.preferences.protobuf

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import `in`.raltanex.R

class i1_2 private constructor(private val tag: String) {
    fun j(message: String) {
        Log.d(tag, message)
    }

    fun C(message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    companion object {
        @JvmField
        val y = i1_2("FirebaseCrashlytics")

        /**
         * Shows an order status in [view]: 0 and 2 are still being processed, 1 went through, 3
         * means there is no such order part and a missing status (below 0) shows nothing; any
         * other code failed. List rows pass [inRow] and get the coloured text alone, the detail
         * screens a bold label.
         */
        @JvmStatic
        fun z(context: Context, status: Int, view: TextView, inRow: Boolean) {
            val (label, color) = when (status) {
                0, 2 -> "In Process" to R.color.indcolors_orange
                1 -> "Successful" to R.color.indcolors_green
                else -> if (status < 0 || status == 3) null to 0 else "Failed" to R.color.indcolors_red
            }
            if (label == null) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.text = label
            view.setTextColor(ContextCompat.getColor(context, color))
            if (!inRow) view.setTypeface(view.typeface, Typeface.BOLD)
        }

        /**
         * Shows a SIP status in [view] as [z] does; a SIP that is still being processed while the
         * bank account is not verified yet ([boVerified] other than 1) waits for that verification.
         */
        @JvmStatic
        fun A(context: Context, sipStatus: Int, boVerified: Int, view: TextView) {
            z(context, sipStatus, view, false)
            if ((sipStatus == 0 || sipStatus == 2) && boVerified != 1) view.text = "Bank verification pending"
        }
    }
}
