package app.widget.config

import com.google.gson.annotations.SerializedName

/**
 * A null list and an empty list both make GridCardListConfig invalid.
 */
data class GridCardListWidgetData(
    @SerializedName("list")
    val cardWithTopIconAndFooterListWidgetConfig : List<CardWithTopIconAndFooterConfig>?
)
