/*
 * Holds a card's background image, top logo, two titles, an attached Cta and card styling, each
 * read by Gson from the JSON key in its annotation.
 */
package app.widget.config

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "logo_top" lands in logoTap, and any key missing from the JSON leaves its property
 * null.
 */
data class CardWithTopIconAndFooterWidgetData(

    @SerializedName("bgImage")
    val bgImage: ImageUrl?,

    @SerializedName("logo_top")
    val logoTap: ImageUrl?,

    @SerializedName("title1")
    val title1: IndTextData?,

    @SerializedName("title2")
    val title2: IndTextData?,

    @SerializedName("attached_cta")
    val attachedCta: Cta?,

    @SerializedName("card_config")
    val cardConfig: WidgetCardData?

)
