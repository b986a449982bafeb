package com.raltanex.common.indwidget.syvaNoWidget.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Keys title3, title4 and logo2 continue the numbering of title1, title2 and logo1 in
 * SyvaNoWidgetData.
 */
data class SyvaNoBottomBannerData(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
)
