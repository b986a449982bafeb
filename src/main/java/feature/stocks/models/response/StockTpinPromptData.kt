/*
 * Holds the Gson-parsed content of a stock TPIN prompt, and StockTpinPromptResponse wraps it under
 * the "data" key. It carries title, description and bottom texts, icon and progress images, a view
 * event, a form string and a return URL.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.EventsModel
import com.raltanex.common.model.ImageUrl

/**
 * There are three actions: exitCta and interceptCta are both Cta, while cta alone is CtaDetails.
 * All fields default to null, so absent keys stay null.
 */
data class StockTpinPromptData(
    @SerializedName("exit_cta")
    val exitCta: Cta? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName("bottom_description")
    val bottomDescription: TextCommon? = null,

    @SerializedName("form")
    val form: String? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("description")
    val description: TextCommon? = null,

    @SerializedName("progress")
    val progress: ImageUrl? = null,

    @SerializedName("view_event")
    val viewEvent: EventsModel? = null,

    @SerializedName("title")
    val title: TextCommon? = null,

    @SerializedName("return_url")
    val returnUrl: String? = null,

    @SerializedName("intercept_cta")
    val interceptCta: Cta? = null
)
