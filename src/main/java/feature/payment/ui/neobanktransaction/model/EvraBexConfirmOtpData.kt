package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so timerValue and otpLength have no fallback here.
 * pageInitEventData accepts keys of any type, while pageEventProps requires String keys.
 */
data class EvraBexConfirmOtpData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("title3")
    val title3: IndTextData? = null,
    @b_2("button5")
    val button5: CtaDetails? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("button2")
    val button2: CtaDetails? = null,
    @b_2("button3")
    val button3: CtaDetails? = null,
    @b_2("button4")
    val button4: CtaDetails? = null,
    @b_2("timer_value")
    val timerValue: Int? = null,
    @b_2("page_load_event_name")
    val pageInitEventName: String? = null,
    @b_2("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,
    @b_2("page_event_name")
    val pageEventName: String? = null,
    @b_2("page_event_props")
    val pageEventProps: Map<String, Any>? = null,
    @b_2("otp_length")
    val otpLength: Int?= null
)
