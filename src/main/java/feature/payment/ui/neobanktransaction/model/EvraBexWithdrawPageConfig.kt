package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Config of the withdraw-money page: its texts, the amount input, the continue button (button1),
 * the bank picker (button2), the info and help buttons (button3, button4) and an optional toast.
 */
data class EvraBexWithdrawPageConfig(
    @b_2("data")
    val data: Data? = null
) {
    data class Data(
        @b_2("title1")
        val title1: IndTextData? = null,
        @b_2("title2")
        val title2: IndTextData? = null,
        @b_2("title3")
        val title3: IndTextData? = null,
        @b_2("title4")
        val title4: IndTextData? = null,
        @b_2("title5")
        val title5: IndTextData? = null,
        @b_2("input1")
        val input1: Input? = null,
        @b_2("button1")
        val button1: EvraBexWithdrawCta? = null,
        @b_2("button2")
        val button2: EvraBexWithdrawCta? = null,
        @b_2("button3")
        val button3: EvraBexWithdrawCta? = null,
        @b_2("button4")
        val button4: EvraBexWithdrawCta? = null,
        @b_2("toastData")
        val toastData: ToastWidgetData? = null,
        @b_2("page_load_event_name")
        val pageInitEventName: String? = null,
        @b_2("page_load_event_props")
        val pageInitEventData: Map<Any, Any>? = null
    )
}
