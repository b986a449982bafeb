/*
 * Holds a what's-new card's Gson-mapped content: background color, icon, title, subtitle and two
 * calls to action. Each field defaults to null, so absent JSON keys stay null.
 */
package com.raltanex.common.indwidget.whatsnewcardwidget.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class WhatsNewCardData(
    @SerializedName("bgColor") val bgColor : String? = null,
    @SerializedName("icon") val icon : ImageData? = null,
    @SerializedName("title") val title : IndTextData? = null,
    @SerializedName("subtitle") val subtitle : IndTextData? = null,
    @SerializedName("cta1") val cta1 : Cta? = null,
    @SerializedName("cta2") val cta2 : Cta? = null
)
