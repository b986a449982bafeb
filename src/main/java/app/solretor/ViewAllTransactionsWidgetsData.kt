/*
 * Gson-mapped payload for the view-all transactions screen, holding content widgets, background
 * widgets, next-page parameters, and a page-load event name with its properties. Any field missing
 * from the JSON stays null.
 */
package app.solretor

import com.google.gson.annotations.SerializedName

data class ViewAllTransactionsWidgetsData(

    @SerializedName("content_section")
    val contentSection: TransactionWidgetsSection? = null,

    @SerializedName("background_section")
    val backgroundSection: WidgetsSection? = null,

      @SerializedName("nextPageParams")
    val nextPageParams: Map<String, String>?=null,

    @SerializedName("page_load_event_name")
    val pageInitEventName: String? = null,

    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,
)
