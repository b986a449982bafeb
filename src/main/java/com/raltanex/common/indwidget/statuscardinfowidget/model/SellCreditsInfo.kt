/*
 * Groups a titled pair of sell-credit info cards, a left one and a right one, each nullable, read
 * from JSON.
 */
package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class SellCreditsInfo(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("leftInfoCard")
    val leftInfoCard: SellCreditInfoCard? = null,
    @SerializedName("rightInfoCard")
    val rightInfoCard: SellCreditInfoCard? = null,
)
