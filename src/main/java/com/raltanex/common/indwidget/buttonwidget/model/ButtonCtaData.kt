/*
 * Gson model for one button call-to-action, whose fields are filled from the JSON keys named in
 * the annotations and then turned into the shared Cta type by getCtaObject. The bottom-sheet
 * payload is read through JsonStringAdapter and accepts either capitalisation of its key.
 */
package com.raltanex.common.indwidget.buttonwidget.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ActionDialogData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.JsonStringAdapter
import com.raltanex.common.model.Request
import com.raltanex.common.model.widget.BroadcastData

/**
 * Kotlin defaults leave every field null except closeActivity and clearStack, which default to
 * true; data has no SerializedName, so Gson maps it from the key "data".
 */
data class ButtonCtaData(
    @SerializedName("label")
    val label: ButtonStyleData? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("request")
    val request: Request? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("event_payload")
    val eventPayload: Map<String, Any?>? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("confirmationBox")
    val confirmationBox: ButtonCtaConfirmationData? = null,
    @SerializedName("close_activity")
    val closeActivity: Boolean? = true,
    @SerializedName("clear_stack")
    val clearStack: Boolean? = true,
    @SerializedName("clearAfterTransition")
    val clearAfterTransition: Boolean? = null,
    @JsonAdapter(JsonStringAdapter::class)
    @SerializedName(
        value = "widgetBottomsheetData",
        alternate = ["widgetBottomSheetData"]
    )
    val widgetBottomSheetData: String? = null,
    @SerializedName("dialog")
    val actionDialog: ActionDialogData? = null,
    @SerializedName("broadcast")
    val broadcast: BroadcastData? = null,
    val data: CtaBottomSheetData? = null,
    @SerializedName("title")
    val title: IndTextData? = null
) {
    /**
     * Copies only a subset into Cta, flattening label to its text so the style values are lost;
     * eventPayload, confirmationBox, closeActivity, clearStack, clearAfterTransition and
     * actionDialog are not carried over, so code needing them must read this object itself.
     */
    fun getCtaObject(): Cta {
        return Cta(
            label = label?.text,
            type = type,
            request = request,
            eventName = eventName,
            disabled = disabled,
            data = data,
            widgetBottomSheetData = widgetBottomSheetData,
            broadcast = broadcast,
            title = title
        )
    }
}
