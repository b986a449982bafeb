/*
 * Describes a call-to-action read from JSON by Gson: its label and styling, the request,
 * navigation link or other payload it carries, and the analytics events it reports. Nearly every
 * field is nullable with a null default, so a key absent from the JSON stays null, and alternate
 * names let several spellings of one key fill the same field. The two validity checks and the
 * tracking helper read only the type, request and event fields, not the styling data.
 */
package com.raltanex.common.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.onboarding.SendMailData
import com.raltanex.common.model.widget.BroadcastData
import org.json.JSONObject
import app.ui.isNotNullOrBlank
import app.widget2.SearchableBottomSheetData
import app.config.WidgetConfig

/**
 * For fields with alternates, Gson fills the field from either JSON name when reading but writes
 * only the primary name when serializing.
 */
data class Cta(
    val label: String? = null,
    val type: String? = null,
    @SerializedName("sub_type") val subType: String? = null,
    val title: IndTextData? = null,
    val data: CtaBottomSheetData? = null,
    @SerializedName(value = "widgetBottomsheetData", alternate = ["widgetBottomSheetData"])
    @JsonAdapter(JsonStringAdapter::class)
    val widgetBottomSheetData: String? = null,
    val request: Request? = null,
    @SerializedName("async_request") val asyncRequest: Request? = null,
    @SerializedName(value = "eventName", alternate = ["event_name"]) val eventName: String? = null,
    @SerializedName("click_event_name") val clickEventName: String? = null,
    @SerializedName("click_event_props") var clickEventProps: Map<String, Any>? = null,
    val disabled: Boolean? = null,
    @SerializedName("disable_during_call") val disableDuringCall: Boolean? = null,
    @SerializedName(value = "imgUrl", alternate = ["icon"]) var imgUrl: ImageUrl? = null,
    @SerializedName("imgUrlRight") val imgUrlRight: ImageUrl? = null,
    @SerializedName(value = "eventProps", alternate = ["event_props", "eventProp"]) val eventProps: Map<String, String>? = null,
    val txtColor: String? = null,
    val alpha: Float? = null,
    val bgColor: String? = null,
    val radius: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("show_new_tag") val showNewTag: Boolean? = null,
    @SerializedName("new_tag_url") val newTagUrl: ImageUrl? = null,
    val borderColor: String? = null,
    val borderWidth: Double? = null,
    @SerializedName("animatable_data")val animatable: AnimatableData? = null,
    @SerializedName("broadcast")val broadcast: BroadcastData? = null,
    @SerializedName("broadcast_list")val broadcastList: List<BroadcastData>? = null,
    val clearAfterTransition: Boolean? = null,
    val showLoader: Boolean? = null,
    @SerializedName("is_permission_check")val isPermissionCheck: Boolean? = null,
    @SerializedName("permission_denied_text")val permissionDeniedText: String? = null,
    @SerializedName("generic_data")val genericData: JSONObject? = null,
    @SerializedName(value = "mpinData", alternate = ["mpin_data"]) val mpinData: MPinData? = null,
    @SerializedName("permissions_list")val permissionsList: List<String>? = null,
    @SerializedName("permission_data") val permissionData: Permissions? = null,
    @SerializedName("toast") val toast : ToastData? = null,
    @SerializedName("balloonData") val balloonData: BalloonData? = null,
    @SerializedName("referral_data") val referralData: ReferralData? = null,
    @SerializedName("send_mail_data") var sendMailData: SendMailData? = null,
    @SerializedName("close_current_bottom_sheet") val closeCurrentBottomSheet : Boolean? = null,
    @SerializedName("delay_millis") var delayMillis : Long? = null,
    @SerializedName("resultKey")val resultKey : String? = null,
    @SerializedName("config")val config : WidgetConfig? = null,
    @SerializedName("sms_data")val smsData : SMSData? = null,
    @SerializedName("timer")val timer : Int? = null,
    @SerializedName("searchableBottomsheetData")val searchableData : SearchableBottomSheetData? = null,
    @SerializedName("elevation")val elevation : Float? = null,
    @SerializedName("identifier")val identifier : String? = null,
    @SerializedName("scroll_behaviour")val scrollBehavior : Int? = null,
    @SerializedName("offset")val offset : Int? = null,
    @SerializedName("track_request")val trackRequest : Request? = null,
    @SerializedName("expiryCta")val expiryCta : CtaDetails? = null,
    @SerializedName("shareAppContentData")val shareAppContentData : ShareAppContentData? = null,
    @SerializedName("dialog") var dialogData: DialogData? = null,
    @SerializedName("autoTrigger") val autoTrigger: Boolean? = null,
    @SerializedName("cacheList") val cacheList: List<UserCacheData>? = null,
    @SerializedName("update_event_props")val updateEventProps: Boolean? = null,
    var isSensitiveMaskingOn: Boolean = false,
    @SerializedName("flow") val flow: String? = null,
    // Set on the copy handed on when the user picks the cta (e.g. a category switch).
    val isExplicitlySelected: Boolean? = null,
    // Size of the right-hand image; a card may force it on its copy (CtaCardView sets 32).
    @SerializedName("imgRightSize") val imgRightSize: Int? = null
) {
    // The type match ignores case, so "API" also qualifies, and a null type matches nothing. A
    // matching type still fails unless the request exists and both url and method are non-blank.
    // For example, type "Api" with url "/x" and method "" returns false.
    fun isValidApiCta() = (type.equals("interWidgetsUpdate", true) ||
        type.equals("api", true) ||
        type.equals("fetch_input_api", true) ||
        type.equals("check_permission", true)) &&
        (!request?.url.isNullOrBlank() && !request?.method.isNullOrBlank())

    // Only the Android navlink is checked, and type plays no part. A null request, navlink or
    // android value makes the chain null, so the result is false.
    fun isValidNavCta() = !request?.navlink?.android.isNullOrBlank()

    // Click event takes precedence over the plain event; props with null values are skipped.
    fun onValidTrackingEvents(run: (eventData: TrackingEvents) -> Unit) {
        // With no else branch, nothing runs when both event names are null or blank, and at most
        // one event is sent per call.
        when {
            // The click event wins even if clickEventProps is null, in which case it is sent with
            // an empty prop list.
            clickEventName.isNotNullOrBlank() ->
                run.invoke(
                    TrackingEvents(
                        clickEventName ?: "",
                        clickEventProps?.filter {
                            // The declared type says the values cannot be null, but a JSON null
                            // can still land in the map at runtime. So {"a":1,"b":null} yields
                            // [("a", 1)], and a null map yields an empty list.
                            it.value != null
                        }?.map { it.key to it.value }.orEmpty()
                    )
                )
            // Reached only when the click event name is null or blank. The plain props are turned
            // into pairs without any null filtering, and a null map yields an empty list.
            eventName.isNotNullOrBlank() -> run.invoke(
                TrackingEvents(
                    eventName ?: "",
                    eventProps?.toList().orEmpty()
                )
            )
        }
    }
}
