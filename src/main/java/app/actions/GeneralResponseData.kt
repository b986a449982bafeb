/*
 * Holds the optional parts of a general response body as Gson maps them, with every field left
 * null when its key is absent.
 */
package app.actions

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BroadcastData
import com.raltanex.common.model.widget.WidgetsSection
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * Gson fills contentSection from either content_section or contentSection; the other fields each
 * read one key.
 */
data class GeneralResponseData(
    @SerializedName("broadcast")
    val broadcast: BroadcastData? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName(value = "content_section", alternate = ["contentSection"])
    val contentSection: WidgetsSection? = null,
    @SerializedName("widgets")
    val widgets: List<WidgetConfig>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("action")
    val actionResponse: CtaDetails? = null,
    @SerializedName("pollingRequired")
    val pollingRequired: Boolean? = null,
    @SerializedName("post_polling_delay")
    val postPollingDelay: Long? = null,
)
