/*
 * Gson-mapped top-level response whose "data" object carries the view-all transactions widgets.
 */
package app.solretor

import com.google.gson.annotations.SerializedName

data class ViewAllTransactionsResponse(
    @SerializedName("data")
    val data: ViewAllTransactionsWidgetsData? = null
)
