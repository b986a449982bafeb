/*
 * Gson model of a dialog with title and subtitle text, an icon, a call-to-action and a view event,
 * mapped from snake_case JSON keys.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.EventsModel
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves that field null.
 */
data class PanMismatchSubmitDialog(
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("sub_title") val subTitle: TextCommon? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("view_event") val viewEvent: EventsModel? = null,
    @SerializedName("title") val title: TextCommon? = null
)
