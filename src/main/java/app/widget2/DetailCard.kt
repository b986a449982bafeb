/*
 * Models a detail card read from JSON. It has styling for the outer card and for a child card, the
 * child's content and a footer call to action. The content is a list of title/subtitle rows plus
 * account details.
 */
package app.widget2

import app.creditcard.TitleSubtitleBackgroundWidgetData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * The JSON key "footer_cta" is read into welneZo. All four parts are nullable and may be absent.
 */
data class DetailCard(
    @SerializedName("child_card_config") val childCardConfig: WidgetCardData? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("child_card_data") val childCardData: CardData? = null,
    @SerializedName("footer_cta") val welneZo: Cta? = null,
) {
    data class CardData(
        @SerializedName("list") val list: List<TitleSubtitleBackgroundWidgetData>? = null,
        @SerializedName("account_details") val accountDetails: AccountDetails? = null,
    )

    /**
     * Has five fixed slots, field1 to field5, instead of a list. Gson skips keys it doesn't know,
     * so any extra field key is dropped.
     */
    data class AccountDetails(
        @SerializedName("field1") val field1: FieldData? = null,
        @SerializedName("field2") val field2: FieldData? = null,
        @SerializedName("field3") val field3: FieldData? = null,
        @SerializedName("field4") val field4: FieldData? = null,
        @SerializedName("field5") val field5: FieldData? = null,
    ) {
        /**
         * Pairs a label text with a value text and an optional action. Any of the three may be
         * null.
         */
        data class FieldData(
            @SerializedName("label") val label: IndTextData? = null,
            @SerializedName("value") val value: IndTextData? = null,
            @SerializedName("cta") val cta: Cta? = null,
        )
    }
}
