/*
 * Gson-mapped holder for the "widgets" array of transaction widget configs; a missing key leaves
 * it null.
 */
package app.solretor

import app.model2.NeoTransactionsWidgetConfig
import com.google.gson.annotations.SerializedName

data class TransactionWidgetsSection(

    @SerializedName("widgets")
    val widgetList: List<NeoTransactionsWidgetConfig>? = null
)
