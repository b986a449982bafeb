/*
 * Gson-mapped widget payload: the return items read by the view's current index, a footer, and a
 * market-open flag.
 */
package app.returnview

import app.action.FooterData
import com.google.gson.annotations.SerializedName

data class ReturnViewWidgetData(
    @SerializedName("options")
    val options: List<ReturnView>? = null,
    @SerializedName("footer")
    val footer: FooterData? = null,
    @SerializedName("isMarketOpen")
    val isMarketOpen: Boolean? = null,
)
