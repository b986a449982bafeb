/*
 * Carries the server-sent content of an OTP confirmation screen: three text titles, five
 * call-to-action buttons, a timer value, the expected OTP length, and analytics event names with
 * their property maps. Gson fills it through the @SerializedName keys, so some Kotlin names differ
 * from their JSON keys, such as pageInitEventName read from page_load_event_name.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null. The load-event map is
 * typed Map<Any, Any>, while the page-event map has String keys.
 */
data class EvraBexConfirmOtpData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("button5")
    val button5: CtaDetails? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("button2")
    val button2: CtaDetails? = null,
    @SerializedName("button3")
    val button3: CtaDetails? = null,
    @SerializedName("button4")
    val button4: CtaDetails? = null,
    @SerializedName("timer_value")
    val timerValue: Int? = null,
    @SerializedName("page_load_event_name")
    val pageInitEventName: String? = null,
    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any>? = null,
    @SerializedName("otp_length")
    val otpLength: Int?= null
)
