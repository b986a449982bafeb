/*
 * Models a widget call-to-action reply for Gson, with each JSON key mapped through SerializedName
 * to a nullable property. One reply may carry any mix of a web URL, a navlink, replacement
 * widgets, a bottom sheet, polling hints, a broadcast or payments data. Callers check which ones
 * are non-null.
 */
package com.raltanex.common.model.widget

import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.JsonStringAdapter
import com.raltanex.common.model.Request
import java.util.HashMap
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a key missing from the
 * JSON keeps its default. For example, isNonDismissable is false when absent but null when sent as
 * JSON null.
 */
data class CommonWidgetCtaApiData(
    @SerializedName("web_url")
    val webUrl: String? = null,
    @SerializedName("web_url_params")
    val webUrlParams: HashMap<String, String>? = null,
    @SerializedName("web_interception_url")
    val webInterceptionUrl: String? = null,
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("validationResponse")
    val validationResponse: ValidationResponse? = null,
    @SerializedName("widgets")
    val widgetList: List<WidgetConfig?>? = null,
    @SerializedName("widget")
    val widget: WidgetConfig? = null,
    @SerializedName(value = "bottomsheet_data")
    @JsonAdapter(JsonStringAdapter::class)
    val bottomSheetData: String? = null,
    @SerializedName("action")
    val actionResponse: CtaDetails? = null,
    @SerializedName("pollingRequired")
    val pollingRequired: Boolean? = null,
    @SerializedName("post_polling_delay")
    val postPollingDelay: Long? = null,
    @SerializedName("broadcast")
    val broadcast: BroadcastData? = null,
    @SerializedName("isNonDismissable")
    val isNonDismissable: Boolean? = false,
    @SerializedName(value = "payments_data")
    val paymentsData: PaymentsData? = null,
    @SerializedName(value = "success")
    val success: Boolean? = null
)
