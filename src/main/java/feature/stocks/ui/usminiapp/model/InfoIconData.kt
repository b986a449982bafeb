/*
 * Describes the content of an info icon: a title, an event model, and a list of titled entries.
 * The class is Parcelable through @Parcelize, so it can travel in a Bundle.
 */
package feature.stocks.ui.usminiapp.model

import android.os.Parcelable
import com.raltanex.common.model.EventsModel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * All constructor defaults are null, so a missing JSON key stays null.
 */
@Parcelize
data class InfoIconData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("event")
    val event: EventsModel? = null,
    @SerializedName("content_data")
    val contentData: List<InfoIconContentData>? = null,
): Parcelable {

    /**
     * Content entries are Parcelable too, so the contentData list can be parcelled with its
     * parent.
     */
    @Parcelize
    data class InfoIconContentData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
    ): Parcelable

}
