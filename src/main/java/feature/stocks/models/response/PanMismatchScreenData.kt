/*
 * Gathers a PAN mismatch screen's content from JSON: heading and sub-heading text, an editable
 * field with its title, a main and an exit action, and a view event.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.EventsModel

/**
 * The JSON key edit_field maps to panEditField, so renaming the property leaves the key unchanged;
 * exitCta is a Cta while cta is a CtaDetails.
 */
data class PanMismatchScreenData(
    @SerializedName("exit_cta") val exitCta: Cta? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("heading") val heading: TextCommon? = null,
    @SerializedName("sub_heading") val subHeading: TextCommon? = null,
    @SerializedName("view_event") val viewEvent: EventsModel? = null,
    @SerializedName("edit_field") val panEditField: EditField? = null,
    @SerializedName("edit_field_title") val editFieldTitle: TextCommon? = null
)
