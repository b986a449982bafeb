package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.EventsModel
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Each field defaults to null independently, so any subset may be present; check each one before
 * use.
 */
data class PanMismatchSubmitDialog(
    @b_2("cta") val cta: CtaDetails? = null,
    @b_2("sub_title") val subTitle: TextCommon? = null,
    @b_2("icon") val icon: ImageUrl? = null,
    @b_2("view_event") val viewEvent: EventsModel? = null,
    @b_2("title") val title: TextCommon? = null
)
