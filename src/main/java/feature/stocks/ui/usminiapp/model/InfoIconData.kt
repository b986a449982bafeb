package feature.stocks.ui.usminiapp.model

import android.os.Parcelable
import com.raltanex.common.model.EventsModel
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelize generates the Parcelable code, so every property type, EventsModel and the nested
 * content class included, must itself be parcelable.
 */
@Parcelize
data class InfoIconData(
    @b_2("title")
    val title: String? = null,
    @b_2("event")
    val event: EventsModel? = null,
    @b_2("content_data")
    val contentData: List<InfoIconContentData>? = null,
): Parcelable {

    @Parcelize
    data class InfoIconContentData(
        @b_2("title")
        val title: String? = null,
        @b_2("description")
        val description: String? = null,
        @b_2("subtitle")
        val subtitle: String? = null,
    ): Parcelable

}
