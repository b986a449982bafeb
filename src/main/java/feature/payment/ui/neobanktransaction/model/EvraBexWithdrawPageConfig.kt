/*
 * Gson fills these classes from the page-config JSON. The outer class only wraps the "data"
 * object, so a missing "data" leaves the whole page config null. Every field has a null default,
 * so any key absent from the JSON leaves its field null, and each reader must handle that.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Config of the withdraw-money page: its texts, the amount input, the continue button (button1),
 * the bank picker (button2), the info and help buttons (button3, button4) and an optional toast.
 */
data class EvraBexWithdrawPageConfig(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * The event keys page_load_event_name and page_load_event_props are read into
     * pageInitEventName and pageInitEventData. The props map is typed Map<Any, Any>, so callers
     * must cast the keys and values they read.
     */
    data class Data(
        @SerializedName("title1")
        val title1: IndTextData? = null,
        @SerializedName("title2")
        val title2: IndTextData? = null,
        @SerializedName("title3")
        val title3: IndTextData? = null,
        @SerializedName("title4")
        val title4: IndTextData? = null,
        @SerializedName("title5")
        val title5: IndTextData? = null,
        @SerializedName("input1")
        val input1: Input? = null,
        @SerializedName("button1")
        val button1: EvraBexWithdrawCta? = null,
        @SerializedName("button2")
        val button2: EvraBexWithdrawCta? = null,
        @SerializedName("button3")
        val button3: EvraBexWithdrawCta? = null,
        @SerializedName("button4")
        val button4: EvraBexWithdrawCta? = null,
        @SerializedName("toastData")
        val toastData: ToastWidgetData? = null,
        @SerializedName("page_load_event_name")
        val pageInitEventName: String? = null,
        @SerializedName("page_load_event_props")
        val pageInitEventData: Map<Any, Any>? = null
    )
}
