/*
 * Holds up to six optional, independently nullable text entries for one card, each read from the
 * JSON key of the same name and left null when absent.
 */
package com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model

import jsonmapping.JsonName
import com.raltanex.common.model.IndTextData

data class CardTitleSubtitle(
    @JsonName("title1")
    val title1: IndTextData? = null,
    @JsonName("title2")
    val title2: IndTextData? = null,
    @JsonName("title3")
    val title3: IndTextData? = null,
    @JsonName("title4")
    val title4: IndTextData? = null,
    @JsonName("title5")
    val title5: IndTextData? = null,
    @JsonName("title6")
    val title6: IndTextData? = null,
)
